/*
 * A short notice for the player; each one is a new instance, so repeating a text shows it again.
 */
package unnamed;

public final class Message {
    public final String text;

    public Message(String text) {
        this.text = text;
    }
}
