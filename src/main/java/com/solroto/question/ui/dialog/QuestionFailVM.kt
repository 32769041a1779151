package com.solroto.question.ui.dialog

import com.solroto.base.loading.LoadingViewModel

/** The view model of [QuestionFailDialogFragment]: only the action loading. */
class QuestionFailVM : LoadingViewModel()
