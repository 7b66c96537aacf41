/*
 * Listener for a tagged step fragment in the verification activity. Close acts on the fragment
 * registered under the stored tag, next shows the step named by the stored content string, and
 * back defers to the activity.
 */
package o;

final class AnchorInfoFragmentCallback implements StepFragment.Listener {
    private VerificationActivity layout;
    private String tag;
    private String content;

    AnchorInfoFragmentCallback(VerificationActivity layout, String tag, String content) {
        this.layout = layout;
        this.tag = tag;
        this.content = content;
    }

    @Override
    public final void onClose() {
        StepFragment fragment = (StepFragment) layout.getSupportFragmentManager().findFragmentByTag(tag);
        // Nothing happens when no fragment is registered under that tag.
        if (fragment != null) {
            new getVirtualChildCount(layout.getSupportFragmentManager()).MediaBrowserCompat$CustomActionResultReceiver(fragment).write();
        }
    }

    @Override
    public final void onNext() {
        VerificationActivity.showStep(layout, content);
    }

    @Override
    public final void onBack() {
        layout.onBackPressed();
    }
}
