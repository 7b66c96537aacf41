package common

/** A loop index that a decoding step and the methods it calls share. */
class IndexCursor {
    @JvmField
    var index: Int = 0
}
