/*
 * Declares a visitor over the app's screens: thirty-five visit methods, each taking one concrete
 * activity class, plus getActivity returning an RxAppCompatActivity. An implementation receives
 * each screen through the method for its exact type, so it can work with that type's members
 * without casts. The interface itself imposes no order of calls.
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

/**
 * Every method is abstract, so adding a screen here forces each implementing class to add the
 * matching visit method before it compiles. Method names differ per type, so no overload
 * resolution is involved.
 */
public interface ActivityVisitor {

    /**
     * NetWorkActivity is also the screen ActivityStarter opens for startNetSpeed when
     * CacheSettings.isSpeedNetworkDue returns true.
     */
    void visitNetWork(NetWorkActivity target);

    void visitCleanInstallPackage(CleanInstallPackageActivity target);

    void visitPayEnvironment(PayEnvironmentActivity target);

    /**
     * WiFiSecurityScanActivity is the screen ActivityStarter opens for startWifiMeasure, passing
     * an integer type extra.
     */
    void visitWiFiSecurityScan(WiFiSecurityScanActivity target);

    void visitWechatCleanFile(WechatCleanFileActivity target);

    void visitSpeedUpResult(SpeedUpResultActivity target);

    void visitWechatCleanHome(WechatCleanHomeActivity target);

    void visitWiFiSecurityResult(WiFiSecurityResultActivity target);

    void visitImage(ImageActivity target);

    void visitCameraScan(CameraScanActivity target);

    void visitWhiteListSpeedAdd(WhiteListSpeedAddActivity target);

    void visitPhoneThin(PhoneThinActivity target);

    void visitCleanVideoManage(CleanVideoManageActivity target);

    void visitPreviewImage(PreviewImageActivity target);

    void visitBeltaFenHome(BeltaFenHomeActivity target);

    void visitCleanMusicManage(CleanMusicManageActivity target);

    void visitCleanBigFile(CleanBigFileActivity target);

    void visitBeltaFenFile(BeltaFenFileActivity target);

    void visitBeltaFenAud(BeltaFenAudActivity target);

    void visitSoftManage(SoftManageActivity target);

    void visitGameList(GameListActivity target);

    /**
     * NewCleanFinishPlusActivity is the finish page ActivityStarter falls back to when the super
     * power, net speed or virus tool is not due.
     */
    void visitNewCleanFinishPlus(NewCleanFinishPlusActivity target);

    void visitPhoneCooling(PhoneCoolingActivity target);

    void visitGame(GameActivity target);

    void visitNewCleanSecurityFinishPlus(NewCleanSecurityFinishPlusActivity target);

    void visitPhoneThinResult(PhoneThinResultActivity target);

    void visitVirusLibraryUpdate(VirusLibraryUpdateActivity target);

    /**
     * PhoneCleanActivity is opened by ActivityStarter for startPhoneAccess, with autoClick and an
     * ITEM_TITLE_NAME extra.
     */
    void visitPhoneClean(PhoneCleanActivity target);

    void visitWhiteListSetting(WhiteListSettingActivity target);

    void visitWechatCleanAud(WechatCleanAudActivity target);

    void visitWhiteListInstallPackgeManage(WhiteListInstallPackgeManageActivity target);

    void visitWhiteListSpeedManage(WhiteListSpeedManageActivity target);

    void visitTikTokClean(TikTokCleanActivity target);

    void visitFileHome(FileHomeActivity target);

    void visitGifShow(GifShowActivity target);

    /**
     * RxAppCompatActivity is the rxlifecycle2 activity base class that exposes lifecycle events,
     * so callers get an activity they can bind Rx subscriptions to.
     */
    RxAppCompatActivity getActivity();
}
