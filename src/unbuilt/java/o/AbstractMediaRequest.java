/*
 * Media request built on AnnounceBase. execute returns a failure that CombinationInfo makes from
 * this request, invoke returns getMetadata, and getKind delegates to the target, which must be a
 * MediaInfo.
 */
package o;

public abstract class AbstractMediaRequest extends AnnounceBase implements MediaInfo {
    public AbstractMediaRequest() {
    }

    public AbstractMediaRequest(Object res, Class clazz, String name, String text, int i) {
        super(res, clazz, name, text, 0);
    }

    @Override
    protected final Failure execute() {
        return CombinationInfo.createFailure(this);
    }

    @Override
    public Object invoke() {
        return getMetadata();
    }

    @Override
    public final Kind getKind() {
        return ((MediaInfo) getTarget()).getKind();
    }
}
