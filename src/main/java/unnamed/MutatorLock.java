/*
 * Lets one block at a time change a value: a block that takes the lock cancels the one holding it.
 */
package unnamed;

public final class MutatorLock {
    private MutateBlock owner;

    public void acquire(MutateBlock block) {
        MutateBlock previous = owner;
        owner = block;
        if (previous != null) {
            previous.cancel();
        }
    }

    public void release(MutateBlock block) {
        if (owner == block) {
            owner = null;
        }
    }
}
