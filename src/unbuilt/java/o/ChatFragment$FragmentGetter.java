package o;

/**
 * Returns the fragment itself as owner, which scopes ChatViewModel to this fragment.
 */
public final class ChatFragment$FragmentGetter extends FunctionBase implements Producer {
    private AppFragment fragment;

    public ChatFragment$FragmentGetter(AppFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment;
    }
}
