/*
 * Slot holding at most one pending ticket taken from a SharedBuffer's write index: acquire takes
 * the ticket, and release clears it and passes it to the buffer's releaseIndex.
 */
package o;

final class DeferredWriteTask extends Slot {
   /**
    * A value of -1 means no ticket is held, and acquire refuses while this is zero or above.
    */
   public long pendingTicket = -1L;
   public ResumeHandle<? super Completion> pendingCallback;

   public DeferredWriteTask() {
   }

   @Override
   public final ResumeHandle[] release(Object owner) {
      SharedBuffer buffer = (SharedBuffer)owner;
      Assertions.check();
      long ticket = this.pendingTicket;
      // The slot is reset to its free state before the ticket is handed back to the buffer.
      this.pendingTicket = -1L;
      this.pendingCallback = null;
      return buffer.releaseIndex(ticket);
   }

   @Override
   public final boolean acquire(Object owner) {
      SharedBuffer buffer = (SharedBuffer)owner;
      if (this.pendingTicket >= 0L) {
         return false;
      } else {
         // Take the buffer's write index and lower its read index to it if that was ahead.
         long writeIndex = buffer.write;
         long readIndex = buffer.read;
         if (writeIndex < readIndex) {
            buffer.read = writeIndex;
         }

         this.pendingTicket = writeIndex;
         return true;
      }
   }
}
