package app.navigation

/** The screens of the side menu, in the order of the hubs they open. */
enum class MenuScreen {
    /**
     * The order of these entries must follow the order of their hubs.
     */
    Home,
    MILB,
}
