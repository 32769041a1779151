/*
 * Immutable value type for one task row: type, title, target and current counts, coin reward, task
 * id and receive status. getProgress turns the counts into a whole percentage held within 0 to
 * 100. isError flags three reserved negative type codes. equals, hashCode and toString cover all
 * seven fields, in the same order.
 */
package app.task.loading;


import builder.StringBuilderFactory;

import kotlin.jvm.internal.Intrinsics;

import kotlin.ranges.RangesKt;

public final class TaskItemData {
   public final int type;
   public final String title;
   public final int total;
   public final int current;
   public final int rewardCoin;
   public final int taskId;
   public final int receiveStatus;

   public TaskItemData(int type, String title, int total, int current, int rewardCoin, int taskId, int receiveStatus) {

      this.type = type;
      this.title = title;
      this.total = total;
       this.current = current;
       this.rewardCoin = rewardCoin;
       this.taskId = taskId;
       this.receiveStatus = receiveStatus;
   }

   /**
    * Only these three codes count; any other type, including other negative ones, is not an error.
    */
   public final boolean isError() {return this.type == -100 || this.type == -101 || this.type == -102;}

   public final int getProgress() {
       // Example: current 3 and total 4 give 0.75 * 100 = 75; total 0 gives 0 and avoids dividing
       // by zero; current 5 and total 4 give 125, which the next line clamps to 100.
       int proportion = (int) ((this.total != 0 ? (float) this.current / (float) this.total : 0.0F) * 100);
      return RangesKt.coerceIn(proportion, 0, 100);
   }

   public final int getType() {return this.type;}


   @Override
   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof TaskItemData)) {
         return false;
      } else {
         TaskItemData that = (TaskItemData)other;
         // Fields are compared in declaration order; the title goes through Intrinsics.areEqual,
         // so two null titles count as equal.
         if(this.type != that.type) {
            return false;
         } else if(!Intrinsics.areEqual(this.title, that.title)) {
            return false;
         } else if(this.total != that.total) {
            return false;
         } else if(this.current != that.current) {
            return false;
         } else if(this.rewardCoin != that.rewardCoin) {
            return false;
         } else if(this.taskId != that.taskId) {
            return false;
         } else {
            return this.receiveStatus == that.receiveStatus;
         }
      }
   }

   @Override
   public int hashCode() {
      // A 31-multiplier fold over the fields in the same order as equals, so equal objects get
      // equal hashes.
      int result = this.type * 31;
      return (((((result + this.title.hashCode()) * 31 + this.total) * 31 + this.current) * 31 + this.rewardCoin) * 31 + this.taskId) * 31 + this.receiveStatus;
   }

   @Override
   public String toString() {
      return StringBuilderFactory.newBuilder("TaskItemData(type=").append(this.type).append(", title=").append(this.title).append(", total=").append(this.total).append(", current=").append(this.current).append(", rewardCoin=").append(this.rewardCoin).append(", taskId=").append(this.taskId).append(", receive_status=").append(this.receiveStatus).append(')').toString();
   }
}
