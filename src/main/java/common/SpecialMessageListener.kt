package common

/** What the parts of a special message report when tapped. */
interface SpecialMessageListener {
    fun onLinkClick(url: String)
    fun onProfileClick(userIdx: String)
    fun onPlayVoice(item: SpecialMessageItem, index: Int, listener: VoicePlayer.PlaybackListener)
    fun onStopVoice()
}
