package common;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.LiveData;

/**
 * Exposes title and subtitle as read-only LiveData. Each one is the same object as its settable
 * counterpart.
 */
public final class LanguageFilterViewModel extends BaseViewModel implements TitleSource {
    private final LiveData<Boolean> languageFilterEnabled;
    private final SettableLiveData<Boolean> languageFilterEnabledMutable;
    private final LiveData<Boolean> otherEnabled;
    private final SettableLiveData<Boolean> otherEnabledMutable;
    private final LiveData<String> subtitle;
    private final SettableLiveData<String> subtitleMutable;
    private final LiveData<String> title;
    private final SettableLiveData<String> titleMutable;

    @InjectConstructor
    public LanguageFilterViewModel(LocalizedStrings localizedText) {
        super();
        this.languageFilterEnabledMutable = new SettableLiveData<>();
        // The read-only field aliases the settable one, so values set through the settable field
        // reach observers.
        this.languageFilterEnabled = this.languageFilterEnabledMutable;
        this.otherEnabledMutable = new SettableLiveData<>();
        this.otherEnabled = this.otherEnabledMutable;
        this.titleMutable = new SettableLiveData<>();
        this.title = this.titleMutable;
        this.subtitleMutable = new SettableLiveData<>();
        this.subtitle = this.subtitleMutable;
        String str = "";
        // The title starts as the "languageFilter" entry of the localized strings.
        Intrinsics.checkNotNullParameter(localizedText, str);
        ((LiveData) this.title).RemoteActionCompatParcelizer(localizedText.strings.get("languageFilter"));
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
    public final void setText(String str) {
        String str2 = "";
        Intrinsics.checkNotNullParameter(str, str2);
        // Title and subtitle always get the same text. The enabled flags are never set in this
        // class.
        this.titleMutable.RemoteActionCompatParcelizer(str);
        this.subtitleMutable.RemoteActionCompatParcelizer(str);
    }
}
