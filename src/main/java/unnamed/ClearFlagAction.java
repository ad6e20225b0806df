/*
 * Zero-argument action that, when executed, sets the holder's flag to false and returns
 * UnitValue.INSTANCE. The mode byte is stored and switched on, and every mode clears the flag.
 */
package unnamed;

public final class ClearFlagAction extends FunctionBase implements CancelSignal {
    public final byte mode;
    public final FlagHolder state;

    public ClearFlagAction(FlagHolder state, byte mode) {
        super(0);
        this.mode = mode;
        this.state = state;
    }

    @Override
    public final Object execute() {
        byte b = this.mode;
        UnitValue unit = UnitValue.INSTANCE;
        FlagHolder state2 = this.state;
        switch (b) {
            case 0:
                state2.flag = false;
                break;
            default:
                state2.flag = false;
                break;
        }
        return unit;
    }
}
