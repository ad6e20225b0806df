/*
 * Something that can report and switch whether it is enabled.
 */
package unnamed;

public interface Toggleable {
   boolean isEnabled();

   void setEnabled(boolean enabled);
}
