/*
 * Declares the task and account HTTP endpoints for Retrofit as Kotlin suspend functions. The
 * trailing Continuation parameter means callers invoke them from a coroutine and resume with the
 * result when the request finishes. Every response comes wrapped in Res with a bean type per
 * endpoint, and several reward endpoints share GetRewardBean. POST methods send their parameter
 * object as the request body through @Body, encoded by whatever converter the Retrofit instance
 * uses. The GET methods take nothing but the continuation, and logout is the only DELETE. Every
 * path starts with a slash, so Retrofit resolves it against the host of the base URL and replaces
 * any path the base URL carries.
 */
package app.net;

import com.spring.work3.net.BindWechatBean;
import com.spring.work3.net.BindWechatParam;
import com.spring.work3.net.CheckRewardLimitBean;
import com.spring.work3.net.CheckSignRecordBean;
import com.spring.work3.net.DeleteUserBean;
import com.spring.work3.net.GetDailyTaskRewardsParam;
import com.spring.work3.net.GetPlateExtraReward;
import com.spring.work3.net.GetRewardBean;
import com.spring.work3.net.GetRewardParam;
import com.spring.work3.net.GetScratchRewardParam;
import com.spring.work3.net.GetTaskRewardParam;
import com.spring.work3.net.GetWithdrawBean;
import com.spring.work3.net.GetWithdrawParam;
import com.spring.work3.net.MyWalletBean;
import com.spring.work3.net.MyWithdrawalRecordBean;
import com.spring.work3.net.RegisterDeviceBean;
import com.spring.work3.net.Res;
import com.spring.work3.net.TaskBean;
import com.spring.work3.net.UserInfoBean;

import java.util.List;

import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;

/***
 * 任务接口
 */
public interface TaskApi {

    /**注册设备*/
    @POST("/v1/user_account/register_device")
    public abstract Object registerDevice(
            Continuation<? super Res<RegisterDeviceBean>> continuation);

    /**绑定微信*/
    @POST("/v1/user_account/bind_wechat")
    public abstract Object bindWechat(
            @Body BindWechatParam params,
            Continuation<? super Res<BindWechatBean>> continuation);

    /**检查签到记录*/
    @GET("/v1/user_account/check_sign_record")
    public abstract Object checkSignRecord(
            Continuation<? super Res<CheckSignRecordBean>> continuation);

    /**
     * A plain GET that takes only the continuation; its result comes back as a
     * CheckRewardLimitBean wrapped in Res.
     */
    @GET("/v1/user_account/check_reward_limit")
    public abstract Object checkRewardLimit(
            Continuation<? super Res<CheckRewardLimitBean>>continuation);

    /**获取奖励*/
    @POST("/v1/user_account/get_rewards")
    public abstract Object getRewards(
            @Body GetRewardParam params,
            Continuation<? super Res<GetRewardBean>> continuation);

    /**获取大转盘额外奖励*/
    @POST("/v1/user_account/get_big_turntable_extra_bonus")
    public abstract Object getBigTurntableExtraBonus(
            @Body GetPlateExtraReward params,
            Continuation<? super Res<GetRewardBean>> continuation);

    /**获取每日任务奖励*/
    @POST("/v1/user_account/get_daily_task_rewards")
    public abstract Object getDailyTaskRewards(
            @Body GetDailyTaskRewardsParam params,
            Continuation<? super Res<GetRewardBean>> continuation);

    /**提交刮刮卡参数*/
    @POST("/v1/user_account/click_gua_gua_card")
    public abstract Object clickScratchCard(
            @Body GetScratchRewardParam params,
            Continuation<? super Res<GetRewardBean>> continuation);

    /**用户信息*/
    @GET("/v1/user_account/info")
    public abstract Object getUserInfo(
            Continuation<? super Res<UserInfoBean>> continuation);

    /**用户任务列表*/
    @GET("/v1/task/list")
    public abstract Object getTaskList(
            Continuation<? super Res<TaskBean>> continuation);

    /**领取任务奖励*/
    @POST("/v1/user_account/get_task_reward")
    public abstract Object getTaskReward(
            @Body GetTaskRewardParam params,
            Continuation<? super Res<GetRewardBean>> continuation);

    /**提交提现申请*/
    @POST("/v1/withdrawal_record/get_withdrawal")
    public abstract Object getWithdrawal(
            @Body GetWithdrawParam params,
            Continuation<? super Res<GetWithdrawBean>> continuation);

    /**删除用户*/
    @DELETE("/v1/user_account/logout")
    public abstract Object logout(
            Continuation<? super Res<DeleteUserBean>> continuation);

    /**
     * This is the only endpoint here whose payload is a List, each element a
     * MyWithdrawalRecordBean, inside Res.
     */
    @GET("/v1/withdrawal_record/my_withdrawal_record")
    public abstract Object getMyWithdrawalRecord(
            Continuation<? super Res<List<MyWithdrawalRecordBean>>> continuation);

    /**
     * A GET that takes only the continuation and is answered with a MyWalletBean inside Res.
     */
    @GET("/v1/user_account/my_wallet")
    public abstract Object getMyWallet(
            Continuation<? super Res<MyWalletBean>> continuation);

}
