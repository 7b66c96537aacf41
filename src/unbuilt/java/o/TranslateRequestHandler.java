/*
 * Casts the handled object to a TranslateRequest and passes the fragment's activity, together with
 * the request's text and language, to TranslateLauncher.open.
 */
package o;

public final class TranslateRequestHandler implements ClickHandler
{
    private ChatRoomBackgroundSettingFragment fragment;
    
    public TranslateRequestHandler(final ChatRoomBackgroundSettingFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public final void handle(final Object o) {
        final TranslateRequest request = (TranslateRequest)o;
        TranslateLauncher.open(this.fragment.getActivity(), request.text, request.language);
    }
}
