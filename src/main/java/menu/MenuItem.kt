package menu

/** A row of the More menu: its id (1 to 8, display order), its icon (-1 for the ad row), its title. */
data class MenuItem(
    @JvmField val id: Int,
    @JvmField val iconRes: Int,
    @JvmField val title: String
)
