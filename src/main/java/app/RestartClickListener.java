/*
 * Button handler for a NoticeActivity dialog. It dismisses the dialog, opens MainActivity and then
 * finishes the notice screen.
 */
package app;

import android.content.Intent;
import android.view.View;
import o.MessageDialog;

final class RestartClickListener implements MessageDialog.OnButtonClickListener {
  private NoticeActivity activity;
  
  private MessageDialog dialog;
  
  RestartClickListener(NoticeActivity activity, MessageDialog dialog) {
    this.activity = activity;
    this.dialog = dialog;
  }
  
  public final void onButtonClick(View view) {
    this.dialog.dismiss();
    NoticeActivity noticeActivity = this.activity;
    Intent intent = new Intent(noticeActivity, MainActivity.class);
    // An existing MainActivity in the task is reused,
    // and activities above it are closed.
    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    noticeActivity.startActivity(intent);
    // Finishing after starting MainActivity removes the notice screen from the back stack.
    noticeActivity.finish();
  }
}
