/*
 * Wires presenters into screens: each visit method takes one activity type, builds the presenter
 * it needs and stores it in that activity's mPresenter field. Most visits first fetch the host
 * RxAppCompatActivity from activityProvider and pass it to the presenter's constructor. They then
 * set the presenter's mModel to an ActivityItem from createActivityHelper, which fetches the same
 * activity again. Because the constructor wraps the provider with DoubleCheck, every get() after
 * the first returns one cached activity, so presenter, model and getActivity all see the same
 * object. Several visits also open shared preferences under a fixed name before the assignment.
 */
package app.injection.activity;

import com.solroto.clean.tool.gifmaker.activity.GifShowActivity;
import com.solroto.clean.tool.qq.activity.BeltaFenAudActivity;
import com.solroto.clean.tool.qq.activity.BeltaFenFileActivity;
import com.solroto.clean.tool.qq.activity.BeltaFenHomeActivity;
import com.solroto.clean.tool.tiktok.activity.TikTokCleanActivity;
import com.solroto.clean.tool.wechat.activity.WechatCleanAudActivity;
import com.solroto.clean.tool.wechat.activity.WechatCleanFileActivity;
import com.solroto.clean.tool.wechat.activity.WechatCleanHomeActivity;
import com.solroto.clean.ui.clean.activity.SpeedUpResultActivity;
import com.solroto.clean.ui.finish.NewCleanFinishPlusActivity;
import com.solroto.clean.ui.main.activity.CleanBigFileActivity;
import com.solroto.clean.ui.main.activity.CleanInstallPackageActivity;
import com.solroto.clean.ui.main.activity.CleanMusicManageActivity;
import com.solroto.clean.ui.main.activity.CleanVideoManageActivity;
import com.solroto.clean.ui.main.activity.FileHomeActivity;
import com.solroto.clean.ui.main.activity.GameActivity;
import com.solroto.clean.ui.main.activity.GameListActivity;
import com.solroto.clean.ui.main.activity.ImageActivity;
import com.solroto.clean.ui.main.activity.NetWorkActivity;
import com.solroto.clean.ui.main.activity.PhoneCleanActivity;
import com.solroto.clean.ui.main.activity.PhoneCoolingActivity;
import com.solroto.clean.ui.main.activity.PhoneThinActivity;
import com.solroto.clean.ui.main.activity.PhoneThinResultActivity;
import com.solroto.clean.ui.main.activity.PreviewImageActivity;
import com.solroto.clean.ui.main.activity.SoftManageActivity;
import com.solroto.clean.ui.main.activity.WhiteListInstallPackgeManageActivity;
import com.solroto.clean.ui.main.activity.WhiteListSettingActivity;
import com.solroto.clean.ui.main.activity.WhiteListSpeedAddActivity;
import com.solroto.clean.ui.main.activity.WhiteListSpeedManageActivity;
import com.solroto.clean.ui.securityfinish.NewCleanSecurityFinishPlusActivity;
import com.solroto.clean.ui.toolbox.CameraScanActivity;
import com.solroto.clean.ui.toolbox.PayEnvironmentActivity;
import com.solroto.clean.ui.toolbox.VirusLibraryUpdateActivity;
import com.solroto.clean.ui.toolbox.WiFiSecurityResultActivity;
import com.solroto.clean.ui.toolbox.WiFiSecurityScanActivity;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import app.channel.AppContext;
import app.clean.result.SpeedUpResultPresenter;
import app.clean.securityfinish.SecurityFinishPresenter;
import app.clean.task2.ActivityModelStub;
import app.clean.task2.AppListModel;
import app.clean.task2.AppListTask;
import app.clean.task2.CacheSizeCalculator;
import app.clean.task2.CleanGroupNode;
import app.clean.task2.EmptyActivityModel;
import app.clean.task2.ImagePresenter;
import app.clean.task2.InstallPackageNode;
import app.clean.task2.HardwareInfoLoader;
import app.clean.task2.MusicNode;
import app.clean.task2.PhoneCleanPresenter;
import app.clean.task2.PhoneThinAppLoader;
import app.clean.task2.PhoneThinPresenter;
import app.clean.task2.PreviewPresenter;
import app.clean.task2.SoftAppLoader;
import app.clean.task2.VideoScanModel;
import app.clean.task2.WhiteListSpeedPresenter;
import app.dialog.TaskHolder;
import app.dialog.WechatCleanBasePresenter;
import app.dialog.UserDao;
import app.inject.ActivityHolder;
import app.inject.ActivityProvider;
import app.item.ActivityItem;
import app.item.DefaultItem;
import app.item.TypeOneItem;
import app.rx.task.ActivityPermissionTask;
import app.rx.task.ActivityRequestTask;
import app.rx.task.ActivityResultTask;
import app.rx.task.ActivityStartTask;
import app.rx.task.ActivityStopTask;

import presenter.GifShowPresenter;
import app.util.PrefsProvider;
import beltafen.CleanScanPresenter;
import beltafen.RxLifecyclePresenterA;
import beltafen.RxLifecyclePresenterB;
import presenter.TikTokCleanPresenter;
import ui.finish.presenter.FinishPlusPresenter;

import javax.inject.Provider;
import dagger.internal.DoubleCheck;

/**
 * Each visit method fills one activity's mPresenter on its own. Apart from activityProvider the
 * component keeps no state, so visits can run in any order once it is constructed.
 */
public final class ActivityComponent implements ActivityVisitor {
  /**
   * Public and mutable. After construction it is a DoubleCheck provider, so the activity is
   * created on the first get() and reused afterwards; replacing it would change what later visits
   * and helpers receive.
   */
  public Provider<RxAppCompatActivity> activityProvider;

  /**
   * Only holder reaches the provider here. The component must be built before any visit, helper or
   * getActivity call, since each of those dereferences activityProvider.
   */
  public ActivityComponent(ActivityHolder holder, CleanService cleanService, ActivityHolder activityModule) {
    // Raw type: the wrapped provider is later assigned to a Provider<RxAppCompatActivity> by an
    // unchecked conversion, so its element type is not checked at compile time.
    Provider provider = new ActivityProvider(holder);
    // Wrap in a caching provider unless it already is one
    this.activityProvider = DoubleCheck.provider(provider);
  }

  /**
   * Typical flow: the activity is fetched once for the presenter and again inside
   * createActivityHelper. Both calls return the same cached instance, so the presenter and its
   * ActivityItem model wrap one activity.
   */
  @Override
  public void visitNetWork(NetWorkActivity activity) {
    RxAppCompatActivity rxAppCompatActivity = activityProvider.get();
    // ActivityModelStub is also built by visitGame and visitWhiteListSetting; the three differ
    // only in the int argument, 1 here and 0 and 2 there.
    ActivityModelStub dataProvider = new ActivityModelStub(rxAppCompatActivity, 1);
    dataProvider.mModel = createActivityHelper();
    // Looks up preferences through the application context rather than the activity. The returned
    // object is not stored, and the lookup happens before the presenter is assigned.
    PrefsProvider.getSharedPreferences(AppContext.getContext(), "no_clear_flash_loan");
    activity.mPresenter = dataProvider;
  }

  /**
   * Same wiring without a preferences lookup: InstallPackageNode receives the cached activity and
   * an ActivityItem wrapping it.
   */
  @Override
  public void visitCleanInstallPackage(CleanInstallPackageActivity activity) {
    RxAppCompatActivity rxAppCompatActivity = activityProvider.get();
    InstallPackageNode dataProvider = new InstallPackageNode(rxAppCompatActivity);
    dataProvider.mModel = createActivityHelper();
    activity.mPresenter = dataProvider;
  }

  /**
   * Wires PayEnvironmentActivity to an ActivityResultTask presenter whose model wraps the same
   * cached activity.
   */
  @Override
  public void visitPayEnvironment(PayEnvironmentActivity activity) {
    RxAppCompatActivity rxAppCompatActivity = activityProvider.get();
    ActivityResultTask dataProvider = new ActivityResultTask(rxAppCompatActivity);
    dataProvider.mModel = createActivityHelper();
    activity.mPresenter = dataProvider;
  }

  /**
   * WiFiSecurityScanActivity gets an ActivityStopTask. Assigning mPresenter last means the
   * activity never holds a presenter whose mModel is still unset.
   */
  @Override
  public void visitWiFiSecurityScan(WiFiSecurityScanActivity activity) {
    RxAppCompatActivity rxAppCompatActivity = activityProvider.get();
    ActivityStopTask dataProvider = new ActivityStopTask(rxAppCompatActivity);
    dataProvider.mModel = createActivityHelper();
    activity.mPresenter = dataProvider;
  }

  /**
   * Follows the preference-reading variant: the presenter is built, its model is set, preferences
   * are looked up, and only then is it assigned to the activity.
   */
  @Override
  public void visitWechatCleanFile(WechatCleanFileActivity activity) {
    RxAppCompatActivity rxAppCompatActivity = activityProvider.get();
    UserDao dataProvider = new UserDao(rxAppCompatActivity);
    dataProvider.mModel = createActivityHelper();
    PrefsProvider.getSharedPreferences(AppContext.getContext(), "no_clear_flash_loan");
    activity.mPresenter = dataProvider;
  }

  /**
   * SpeedUpResultActivity receives a SpeedUpResultPresenter that shares the cached activity with
   * its ActivityItem model.
   */
  @Override
  public void visitSpeedUpResult(SpeedUpResultActivity activity) {
    RxAppCompatActivity rxAppCompatActivity = activityProvider.get();
    SpeedUpResultPresenter dataProvider = new SpeedUpResultPresenter(rxAppCompatActivity);
    dataProvider.mModel = createActivityHelper();
    activity.mPresenter = dataProvider;
  }

  /**
   * WechatCleanHomeActivity gets a TaskHolder presenter. Like the other preference-reading visits,
   * it opens the fixed-name preferences before the assignment.
   */
  @Override
  public void visitWechatCleanHome(WechatCleanHomeActivity activity) {
    RxAppCompatActivity rxAppCompatActivity = activityProvider.get();
    TaskHolder dataProvider = new TaskHolder(rxAppCompatActivity);
    dataProvider.mModel = createActivityHelper();
    PrefsProvider.getSharedPreferences(AppContext.getContext(), "no_clear_flash_loan");
    activity.mPresenter = dataProvider;
  }

  /**
   * WiFiSecurityResultActivity gets an ActivityPermissionTask presenter with an ActivityItem
   * model.
   */
  @Override
  public void visitWiFiSecurityResult(WiFiSecurityResultActivity activity) {
    RxAppCompatActivity rxAppCompatActivity = activityProvider.get();
    ActivityPermissionTask dataProvider = new ActivityPermissionTask(rxAppCompatActivity);
    dataProvider.mModel = createActivityHelper();
    activity.mPresenter = dataProvider;
  }

  /**
   * ImageActivity gets an ImagePresenter; this visit also performs the fixed-name preferences
   * lookup.
   */
  @Override
  public void visitImage(ImageActivity activity) {
    RxAppCompatActivity rxAppCompatActivity = activityProvider.get();
    ImagePresenter dataProvider = new ImagePresenter(rxAppCompatActivity);
    dataProvider.mModel = createActivityHelper();
    PrefsProvider.getSharedPreferences(AppContext.getContext(), "no_clear_flash_loan");
    activity.mPresenter = dataProvider;
  }

  /**
   * CameraScanActivity gets an ActivityRequestTask presenter built on the cached activity.
   */
  @Override
  public void visitCameraScan(CameraScanActivity activity) {
    RxAppCompatActivity rxAppCompatActivity = activityProvider.get();
    ActivityRequestTask dataProvider = new ActivityRequestTask(rxAppCompatActivity);
    dataProvider.mModel = createActivityHelper();
    activity.mPresenter = dataProvider;
  }

  /**
   * WhiteListSpeedAddActivity gets an AppListTask presenter; there is no preferences lookup here.
   */
  @Override
  public void visitWhiteListSpeedAdd(WhiteListSpeedAddActivity activity) {
    RxAppCompatActivity rxAppCompatActivity = activityProvider.get();
    AppListTask dataProvider = new AppListTask(rxAppCompatActivity);
    dataProvider.mModel = createActivityHelper();
    activity.mPresenter = dataProvider;
  }

  /**
   * PhoneThinActivity gets a PhoneThinPresenter; compare visitPhoneThinResult, which uses
   * PhoneThinAppLoader.
   */
  @Override
  public void visitPhoneThin(PhoneThinActivity activity) {
    RxAppCompatActivity rxAppCompatActivity = activityProvider.get();
    PhoneThinPresenter dataProvider = new PhoneThinPresenter(rxAppCompatActivity);
    dataProvider.mModel = createActivityHelper();
    activity.mPresenter = dataProvider;
  }

  /**
   * A VideoScanModel serves as the presenter for CleanVideoManageActivity and is given an
   * ActivityItem as its own mModel.
   */
  @Override
  public void visitCleanVideoManage(CleanVideoManageActivity activity) {
    RxAppCompatActivity rxAppCompatActivity = activityProvider.get();
    VideoScanModel dataProvider = new VideoScanModel(rxAppCompatActivity);
    dataProvider.mModel = createActivityHelper();
    activity.mPresenter = dataProvider;
  }

  /**
   * PreviewImageActivity gets a PreviewPresenter and triggers the fixed-name preferences lookup.
   */
  @Override
  public void visitPreviewImage(PreviewImageActivity activity) {
    RxAppCompatActivity rxAppCompatActivity = activityProvider.get();
    PreviewPresenter dataProvider = new PreviewPresenter(rxAppCompatActivity);
    dataProvider.mModel = createActivityHelper();
    PrefsProvider.getSharedPreferences(AppContext.getContext(), "no_clear_flash_loan");
    activity.mPresenter = dataProvider;
  }

  /**
   * BeltaFenHomeActivity gets a CleanScanPresenter; all three BeltaFen visits perform the
   * preferences lookup.
   */
  @Override
  public void visitBeltaFenHome(BeltaFenHomeActivity activity) {
    RxAppCompatActivity rxAppCompatActivity = activityProvider.get();
    CleanScanPresenter dataProvider = new CleanScanPresenter(rxAppCompatActivity);
    dataProvider.mModel = createActivityHelper();
    PrefsProvider.getSharedPreferences(AppContext.getContext(), "no_clear_flash_loan");
    activity.mPresenter = dataProvider;
  }

  /**
   * CleanMusicManageActivity gets a MusicNode presenter with an ActivityItem model.
   */
  @Override
  public void visitCleanMusicManage(CleanMusicManageActivity activity) {
    RxAppCompatActivity rxAppCompatActivity = activityProvider.get();
    MusicNode dataProvider = new MusicNode(rxAppCompatActivity);
    dataProvider.mModel = createActivityHelper();
    activity.mPresenter = dataProvider;
  }

  /**
   * The one visit that never touches activityProvider. CleanGroupNode is built with no arguments
   * and its model is a TypeOneItem, so running this visit does not create or fetch the cached
   * activity.
   */
  @Override
  public void visitCleanBigFile(CleanBigFileActivity activity) {
    CleanGroupNode dataProvider = new CleanGroupNode();
    dataProvider.mModel = new TypeOneItem();
    activity.mPresenter = dataProvider;
  }

  /**
   * BeltaFenFileActivity uses RxLifecyclePresenterB, while visitBeltaFenAud uses
   * RxLifecyclePresenterA; both follow the preference-reading variant.
   */
  @Override
  public void visitBeltaFenFile(BeltaFenFileActivity activity) {
    RxAppCompatActivity rxAppCompatActivity = activityProvider.get();
    RxLifecyclePresenterB dataProvider = new RxLifecyclePresenterB(rxAppCompatActivity);
    dataProvider.mModel = createActivityHelper();
    PrefsProvider.getSharedPreferences(AppContext.getContext(), "no_clear_flash_loan");
    activity.mPresenter = dataProvider;
  }

  /**
   * BeltaFenAudActivity receives RxLifecyclePresenterA with the same wiring as its B counterpart.
   */
  @Override
  public void visitBeltaFenAud(BeltaFenAudActivity activity) {
    RxAppCompatActivity rxAppCompatActivity = activityProvider.get();
    RxLifecyclePresenterA dataProvider = new RxLifecyclePresenterA(rxAppCompatActivity);
    dataProvider.mModel = createActivityHelper();
    PrefsProvider.getSharedPreferences(AppContext.getContext(), "no_clear_flash_loan");
    activity.mPresenter = dataProvider;
  }

  /**
   * SoftManageActivity gets a SoftAppLoader presenter on the cached activity.
   */
  @Override
  public void visitSoftManage(SoftManageActivity activity) {
    RxAppCompatActivity rxAppCompatActivity = activityProvider.get();
    SoftAppLoader dataProvider = new SoftAppLoader(rxAppCompatActivity);
    dataProvider.mModel = createActivityHelper();
    activity.mPresenter = dataProvider;
  }

  /**
   * GameListActivity gets an EmptyActivityModel as its presenter, with an ActivityItem model and
   * the preferences lookup.
   */
  @Override
  public void visitGameList(GameListActivity activity) {
    RxAppCompatActivity rxAppCompatActivity = activityProvider.get();
    EmptyActivityModel dataProvider = new EmptyActivityModel(rxAppCompatActivity);
    dataProvider.mModel = createActivityHelper();
    PrefsProvider.getSharedPreferences(AppContext.getContext(), "no_clear_flash_loan");
    activity.mPresenter = dataProvider;
  }

  /**
   * FinishPlusPresenter takes no activity and receives no model from this visit.
   */
  @Override
  public void visitNewCleanFinishPlus(NewCleanFinishPlusActivity activity) {
    FinishPlusPresenter dataProvider1 = new FinishPlusPresenter();
    // The returned ActivityItem is not kept, but the call still runs activityProvider.get(), so
    // the cached activity is resolved here just as in the other visits.
    createActivityHelper();
    activity.mPresenter = dataProvider1;
  }

  /**
   * The presenter gets the cached activity, but its model is a DefaultItem rather than an
   * ActivityItem, so createActivityHelper is not called.
   */
  @Override
  public void visitPhoneCooling(PhoneCoolingActivity activity) {
    RxAppCompatActivity rxAppCompatActivity = activityProvider.get();
    HardwareInfoLoader dataProvider = new HardwareInfoLoader(rxAppCompatActivity);
    dataProvider.mModel = new DefaultItem();
    activity.mPresenter = dataProvider;
  }

  /**
   * Uses ActivityModelStub with argument 0 and is otherwise identical to visitNetWork, including
   * the preferences lookup.
   */
  @Override
  public void visitGame(GameActivity activity) {
    RxAppCompatActivity rxAppCompatActivity = activityProvider.get();
    ActivityModelStub dataProvider = new ActivityModelStub(rxAppCompatActivity, 0);
    dataProvider.mModel = createActivityHelper();
    PrefsProvider.getSharedPreferences(AppContext.getContext(), "no_clear_flash_loan");
    activity.mPresenter = dataProvider;
  }

  /**
   * Mirrors visitNewCleanFinishPlus: a no-argument SecurityFinishPresenter, and the helper's
   * result is not stored.
   */
  @Override
  public void visitNewCleanSecurityFinishPlus(NewCleanSecurityFinishPlusActivity activity) {
    SecurityFinishPresenter dataProvider1 = new SecurityFinishPresenter();
    createActivityHelper();
    activity.mPresenter = dataProvider1;
  }

  /**
   * PhoneThinResultActivity gets a PhoneThinAppLoader presenter and an ActivityItem model.
   */
  @Override
  public void visitPhoneThinResult(PhoneThinResultActivity activity) {
    RxAppCompatActivity rxAppCompatActivity = activityProvider.get();
    PhoneThinAppLoader dataProvider = new PhoneThinAppLoader(rxAppCompatActivity);
    dataProvider.mModel = createActivityHelper();
    activity.mPresenter = dataProvider;
  }

  /**
   * VirusLibraryUpdateActivity gets an ActivityStartTask presenter.
   */
  @Override
  public void visitVirusLibraryUpdate(VirusLibraryUpdateActivity activity) {
    RxAppCompatActivity rxAppCompatActivity = activityProvider.get();
    ActivityStartTask dataProvider = new ActivityStartTask(rxAppCompatActivity);
    dataProvider.mModel = createActivityHelper();
    activity.mPresenter = dataProvider;
  }

  /**
   * PhoneCleanActivity gets a PhoneCleanPresenter and performs the preferences lookup.
   */
  @Override
  public void visitPhoneClean(PhoneCleanActivity activity) {
    RxAppCompatActivity rxAppCompatActivity = activityProvider.get();
    PhoneCleanPresenter dataProvider = new PhoneCleanPresenter(rxAppCompatActivity);
    dataProvider.mModel = createActivityHelper();
    PrefsProvider.getSharedPreferences(AppContext.getContext(), "no_clear_flash_loan");
    activity.mPresenter = dataProvider;
  }

  /**
   * The third ActivityModelStub user, with argument 2; it takes the same steps as visitNetWork and
   * visitGame.
   */
  @Override
  public void visitWhiteListSetting(WhiteListSettingActivity activity) {
    RxAppCompatActivity rxAppCompatActivity = activityProvider.get();
    ActivityModelStub dataProvider = new ActivityModelStub(rxAppCompatActivity, 2);
    dataProvider.mModel = createActivityHelper();
    PrefsProvider.getSharedPreferences(AppContext.getContext(), "no_clear_flash_loan");
    activity.mPresenter = dataProvider;
  }

  /**
   * WechatCleanAudActivity gets a WechatCleanBasePresenter; all three Wechat visits perform the
   * preferences lookup.
   */
  @Override
  public void visitWechatCleanAud(WechatCleanAudActivity activity) {
    RxAppCompatActivity rxAppCompatActivity = activityProvider.get();
    WechatCleanBasePresenter dataProvider = new WechatCleanBasePresenter(rxAppCompatActivity);
    dataProvider.mModel = createActivityHelper();
    PrefsProvider.getSharedPreferences(AppContext.getContext(), "no_clear_flash_loan");
    activity.mPresenter = dataProvider;
  }

  /**
   * WhiteListInstallPackgeManageActivity gets an AppListModel as its presenter.
   */
  @Override
  public void visitWhiteListInstallPackgeManage(WhiteListInstallPackgeManageActivity activity) {
    RxAppCompatActivity rxAppCompatActivity = activityProvider.get();
    AppListModel dataProvider = new AppListModel(rxAppCompatActivity);
    dataProvider.mModel = createActivityHelper();
    activity.mPresenter = dataProvider;
  }

  /**
   * WhiteListSpeedManageActivity gets a WhiteListSpeedPresenter; unlike visitWhiteListSetting, it
   * does no preferences lookup.
   */
  @Override
  public void visitWhiteListSpeedManage(WhiteListSpeedManageActivity activity) {
    RxAppCompatActivity rxAppCompatActivity = activityProvider.get();
    WhiteListSpeedPresenter dataProvider = new WhiteListSpeedPresenter(rxAppCompatActivity);
    dataProvider.mModel = createActivityHelper();
    activity.mPresenter = dataProvider;
  }

  /**
   * TikTokCleanActivity gets a TikTokCleanPresenter without a preferences lookup.
   */
  @Override
  public void visitTikTokClean(TikTokCleanActivity activity) {
    RxAppCompatActivity rxAppCompatActivity = activityProvider.get();
    TikTokCleanPresenter dataProvider = new TikTokCleanPresenter(rxAppCompatActivity);
    dataProvider.mModel = createActivityHelper();
    activity.mPresenter = dataProvider;
  }

  /**
   * FileHomeActivity gets a CacheSizeCalculator as its presenter, plus the preferences lookup.
   */
  @Override
  public void visitFileHome(FileHomeActivity activity) {
    RxAppCompatActivity rxAppCompatActivity = activityProvider.get();
    CacheSizeCalculator dataProvider = new CacheSizeCalculator(rxAppCompatActivity);
    dataProvider.mModel = createActivityHelper();
    PrefsProvider.getSharedPreferences(AppContext.getContext(), "no_clear_flash_loan");
    activity.mPresenter = dataProvider;
  }

  /**
   * GifShowActivity gets a GifShowPresenter with the plain wiring and no preferences lookup.
   */
  @Override
  public void visitGifShow(GifShowActivity activity) {
    RxAppCompatActivity rxAppCompatActivity = activityProvider.get();
    GifShowPresenter dataProvider = new GifShowPresenter(rxAppCompatActivity);
    dataProvider.mModel = createActivityHelper();
    activity.mPresenter = dataProvider;
  }

  /**
   * Each call builds a new ActivityItem, yet all of them wrap the same cached activity. For
   * example, visitNetWork calls get() once directly and once here and receives one object both
   * times.
   */
  public final ActivityItem createActivityHelper() {
    return new ActivityItem(activityProvider.get());
  }

  /**
   * Exposes the cached activity, the same instance handed to the presenters and ActivityItems
   * built here.
   */
  @Override
  public RxAppCompatActivity getActivity() {
    return activityProvider.get();
  }
}
