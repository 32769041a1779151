/*
 * run takes the next card from the card provider and builds a notification from the card's icon
 * and two texts. Without a card it returns before touching the context or the notification
 * service.
 */
package reminder;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.NotificationCompat;

import com.solroto.clean.ui.localpush.PopPushActivity;

import app.channel.AppContext;
import app.clean.task.CleanCardProvider;
import app.clean.task.RecommendItemModel;

/**
 * Posts the local push: the next tool that is due, on the "default" channel; a tap opens the
 * local push popup. Nothing is posted when no tool is due.
 */
public final class ReminderRunnable implements Runnable {
    /**
     * A fixed id makes each post replace the previous reminder instead of stacking a new one.
     */
    public static final int NOTIFICATION_ID = 1001;

    public final ReminderScheduler scheduler;

    public ReminderRunnable(ReminderScheduler scheduler) {
        this.scheduler = scheduler;
    }

    @Override
    public void run() {
        RecommendItemModel card = CleanCardProvider.HOLDER.getInstance().nextCard();
        if (card == null) {
            return;
        }
        Context context = AppContext.getContext();
        Intent intent = new Intent(context, PopPushActivity.class);
        // The intent is started from the application context, outside any activity task, so the
        // new-task flag is needed.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        Notification notification = new NotificationCompat.Builder(context, "default")
                .setSmallIcon(card.topIcon)
                .setContentTitle(card.content2)
                .setContentText(card.content1)
                .setContentIntent(pendingIntent)
                .setAutoCancel(true)
                .build();
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager != null) {
            manager.notify(NOTIFICATION_ID, notification);
        }
    }
}
