package app.model

/** A settings row: its title and the value shown under it (the bindings' subtitle). */
data class Item(
    @JvmField val id: Int,
    @JvmField val title: String,
    @JvmField var value: String
)
