package com.solroto.question.ui.dialog

import com.solroto.base.loading.LoadingViewModel

/** The view model of [QuestionNoLifeDialogFragment]: only the action loading. */
class QuestionNoLifeVM : LoadingViewModel()
