package app.model

/** A choice in a list where one is checked (the theme options). */
data class SwitchItem(
    @JvmField val id: Int,
    @JvmField val name: String,
    @JvmField var checked: Boolean = false
)
