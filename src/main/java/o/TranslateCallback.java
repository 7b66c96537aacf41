/*
 * Stores a post's translation result on the posts screen, hides the progress view and redraws
 * through updateTranslation. A null result still replaces translateInfo but leaves the translated
 * flag as it was.
 */
package o;

import android.view.View;
import com.soldeno.lysn.domains.TranslateInfo;

final class TranslateCallback implements CallbackHolder.TranslateListener {
  private MoimPostsActivity utils;

  TranslateCallback(MoimPostsActivity utils) {
    this.utils = utils;
  }

  @Override
  public final void onTranslated(TranslateInfo translateInfo) {
    if (this.utils.destroyed) return;
    this.utils.progressView.setVisibility(View.GONE);
    this.utils.translateInfo = translateInfo;
    if (this.utils.translateInfo != null) {
      this.utils.translated = true;
    }
    this.utils.updateTranslation();
  }

}
