/*
 * Supplies the chat bubble preview typeface: a saved-state flag chooses between the default
 * typeface and one kept current by collecting the repository's per-user font flow.
 */
package com.soldeno.lysn.chatmanage.openchat.bubble.preview

import android.graphics.Typeface
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.BubbleFontProvider
import app.BubbleFontRepository
import com.soldeno.lysn.userobject.UserInfoManager
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class ArtistBubblePreviewViewModelImpl @Inject constructor(
    private val repository: BubbleFontRepository,
    savedStateHandle: SavedStateHandle
) : ViewModel(), BubbleFontProvider {
    private val isBubbleFontApplied: Boolean =
        savedStateHandle["isBubbleFontApplied"] ?: false

    private var bubbleFont: Typeface = Typeface.DEFAULT

    init {
        // Collection runs only when the saved state holds a "roomRepositoryKey" string, and it
        // ends early if no user index is known.
        savedStateHandle.get<String>("roomRepositoryKey")?.let {
            viewModelScope.launch {
                val userIdx = UserInfoManager.inst().myUserIdx ?: return@launch
                repository.observeBubbleFont(userIdx).collectLatest {
                    // A null emission resets the font to the default instead of keeping the
                    // previous one.
                    bubbleFont = it
                        ?: Typeface.DEFAULT
                }
            }
        }
    }

    override fun getFont(): Typeface {
        // Returns the last collected font, so calls made before the first emission get the
        // default.
        return if (isBubbleFontApplied) {
            bubbleFont
        } else {
            Typeface.DEFAULT
        }
    }
}
