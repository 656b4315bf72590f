package base

/** What a screen's host offers for short messages to the user. */
interface MessageHost {
    /**
     * Fragments reach this by casting their activity; BaseActivity shows the message as a short
     * toast.
     */
    fun showMessage(message: String)
}
