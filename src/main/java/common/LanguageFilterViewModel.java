/*
 * View model that exposes a title, a subtitle and two flags as read-only LiveData backed by
 * private MutableLiveData, so only this class can change them. The constructor seeds the title
 * from the saved-state entry under languageFilter, and setTitle writes one string to both the
 * title and the subtitle.
 */
package common;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import javax.inject.Inject;
import o.BaseViewModel;
import o.TitleSource;

public final class LanguageFilterViewModel extends BaseViewModel implements TitleSource {
    private final LiveData<Boolean> languageFilterEnabled;
    private final MutableLiveData<Boolean> languageFilterEnabledMutable;
    private final LiveData<Boolean> otherEnabled;
    private final MutableLiveData<Boolean> otherEnabledMutable;
    private final LiveData<String> subtitle;
    private final MutableLiveData<String> subtitleMutable;
    private final LiveData<String> title;
    private final MutableLiveData<String> titleMutable;

    @Inject
    public LanguageFilterViewModel(SavedStateHandle localizedText) {
        super();
        this.languageFilterEnabledMutable = new MutableLiveData<>();
        this.languageFilterEnabled = this.languageFilterEnabledMutable;
        this.otherEnabledMutable = new MutableLiveData<>();
        this.otherEnabled = this.otherEnabledMutable;
        this.titleMutable = new MutableLiveData<>();
        this.title = this.titleMutable;
        this.subtitleMutable = new MutableLiveData<>();
        this.subtitle = this.subtitleMutable;
        String str = "";
        // A null handle throws before any value is read; setValue, here and in setTitle, must run
        // on the main thread, as LiveData requires.
        Intrinsics.checkNotNullParameter(localizedText, str);
        this.titleMutable.setValue(localizedText.get("languageFilter"));
    }

    @Override
    public final LiveData<String> getTitle() {
        return this.title;
    }

    @Override
    public final LiveData<String> getSubtitle() {
        return this.subtitle;
    }

    @Override
    public final void setTitle(String str) {
        String str2 = "";
        Intrinsics.checkNotNullParameter(str, str2);
        // After this call the title and subtitle always hold the same text.
        this.titleMutable.setValue(str);
        this.subtitleMutable.setValue(str);
    }
}
