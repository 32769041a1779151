/*
 * Holds one withdrawal option and derives three things from it: whether it can be withdrawn,
 * whether it is pending, and a status label. Type 1 items are limited by remainingTimes and type 2
 * items by countdownSec. canWithdraw also reads the shared Withdrawer in WithdrawerHolder, which
 * must be set before the call. Equality and hashing cover all eight fields.
 */
package app.withdraw2;

import app.network.WifiUtils;

import kotlin.jvm.internal.Intrinsics;

import builder.StringBuilderFactory;

import withdraw.Withdrawer;
import withdraw.WithdrawerHolder;

public final class WithdrawItem {
   public final int id;
   public final String amount;
   public final int coin;
   public final String limitMsg;
   public final int type;
   public final int remainingTimes;
   /**
    * These last two fields are the only mutable ones, and changing them alters canWithdraw,
    * isPending, getStatusText, equals and hashCode.
    */
   public int countdownSec;
   public boolean checked;

   public WithdrawItem(int id, String amount, int coin, String limitMsg, int type, int remainingTimes, int countdownSec, boolean checked) {
      // Only amount is null-checked; limitMsg may be null, which equals, hashCode and toString
      // tolerate.
      Intrinsics.checkNotNullParameter(amount, "amount");
      this.id = id;
      this.amount = amount;
      this.coin = coin;
      this.limitMsg = limitMsg;
      this.type = type;
      this.remainingTimes = remainingTimes;
      this.countdownSec = countdownSec;
      this.checked = checked;
   }

   public final int getType() {
      return this.type;
   }

   public final boolean canWithdraw() {
      try {
         // The local starts as coin, and a coin above withdrawer.getType() blocks withdrawal
         // before type is looked at.
         int type = this.coin;
         Withdrawer withdrawer = WithdrawerHolder.instance;
         if (withdrawer == null) {
            // A missing Withdrawer raises a checked Exception that sneakyThrow passes through
            // undeclared.
            throw new Exception("请先在Application中进行SDK初始化:Withdraw.init()");
         } else {
            boolean result;
            if (type > withdrawer.getType()) {
               result = false;
            } else {
               type = this.type;
               // Type 1 is blocked only at exactly zero remaining times, type 2 only while
               // countdownSec is positive, and any other type is allowed.
               if (type == 1 && this.remainingTimes == 0) {
                  result = false;
               } else {
                  result = true;
                  if (type == 2) {
                     result = true;
                     if (this.countdownSec > 0) {
                        result = false;
                     }
                  }
               }
            }

            return result;
         }
      } catch (Throwable e) {
         throw sneakyThrow(e);
      }
   }

   public final boolean isPending() {
      boolean result;
      // Every type 1 item is pending whatever its remainingTimes, so a type 1 item with times left
      // is both pending and withdrawable; type 2 is pending only while its countdown is positive.
      if (this.type != 1 && (this.type != 2 || this.countdownSec <= 0)) {
         result = false;
      } else {
         result = true;
      }

      return result;
   }

   public final String getStatusText() {
      String text;
      done: {
         int seconds = this.type;
         // Any type other than 1 or 2 leaves text empty through the labeled break.
         if (seconds != 1) {
            text = "";
            if (seconds != 2) {
               break done;
            }

            // round the countdown up to whole minutes
            seconds = this.countdownSec % 60;
            if (seconds != 0) {
               seconds = 60 - seconds;
            } else {
               seconds = 0;
            }

            // Example: countdownSec 3725 has remainder 5, so 55 is added to give 3780 seconds,
            // which yields hour 1 and minute 3, shown as 01:03.
            seconds += this.countdownSec;
            text = "0";
            long millis = (long)seconds * 1000L;
            // Hours are zero-padded to two digits and capped at 24, but the minutes below still
            // come from the uncapped hours; 90000 seconds gives 25 hours and 0 minutes, which
            // shows as 24:00.
            long period = millis / (long)3600000;
            if (period <= 0L) {
               text = text + "0";
            } else if (period < 10L) {
               text = text + period;
            } else if (period >= 24L) {
               text = "24";
            } else {
               text = String.valueOf(period);
            }

            String minutesText = "0";
            // Minutes are what remains after whole hours, zero-padded and capped at 59.
            period = (millis - period * (long)3600000) / (long)60000;
            if (period <= 0L) {
               minutesText = minutesText + "0";
            } else if (period < 10L) {
               minutesText = minutesText + period;
            } else if (period >= 59L) {
               minutesText = "59";
            } else {
               minutesText = String.valueOf(period);
            }

            text = "下次提现 " + text + ":" + minutesText;
         } else {
            // A negative count after orZero is shown as zero.
            int remaining = WifiUtils.orZero(this.remainingTimes);
            text = StringBuilderFactory.create("剩余").append(remaining < 0 ? 0 : remaining).append('次').toString();
         }
      }

      return text;
   }

   /**
    * Compares all eight fields, so items that differ only in countdownSec or checked are unequal.
    */
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof WithdrawItem)) {
         return false;
      } else {
         WithdrawItem that = (WithdrawItem)other;
         if (this.id != that.id) {
            return false;
         } else if (!Intrinsics.areEqual(this.amount, that.amount)) {
            return false;
         } else if (this.coin != that.coin) {
            return false;
         } else if (!Intrinsics.areEqual(this.limitMsg, that.limitMsg)) {
            return false;
         } else if (this.type != that.type) {
            return false;
         } else if (this.remainingTimes != that.remainingTimes) {
            return false;
         } else if (this.countdownSec != that.countdownSec) {
            return false;
         } else {
            return this.checked == that.checked;
         }
      }
   }

   public int hashCode() {
      // Folds the fields in with multiplier 31; null strings add 0, and checked adds 1 only when
      // true.
      int result = this.id * 31;
      String text = this.amount;
      int limitHash = 0;
      int hash;
      if (text != null) {
         hash = text.hashCode();
      } else {
         hash = 0;
      }

      hash = ((result + hash) * 31 + this.coin) * 31;
      text = this.limitMsg;
      if (text != null) {
         limitHash = text.hashCode();
      }

      limitHash = ((((hash + limitHash) * 31 + this.type) * 31 + this.remainingTimes) * 31 + this.countdownSec) * 31;
      result = limitHash;
      if (this.checked) {
         result = limitHash + 1;
      }

      return result;
   }

   public String toString() {
      // The label and the snake_case field names differ from the class and field names used here.
      StringBuilder builder = StringBuilderFactory.create("WithdrawItemData(id=").append(this.id).append(", amount=").append(this.amount).append(", coin=").append(this.coin).append(", limitMsg=").append(this.limitMsg).append(", type=").append(this.type).append(", remaining_times=").append(this.remainingTimes).append(", countdown_sec=").append(this.countdownSec).append(", isCheck=");
      return builder.append(this.checked).append(')').toString();
   }

   // rethrows any throwable without declaring it
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is unchecked under erasure, so the original throwable propagates unchanged;
      // the return type only lets callers write throw sneakyThrow(e).
      throw (T) thrown;
   }
}
