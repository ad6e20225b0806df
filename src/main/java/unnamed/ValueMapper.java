/*
 * Function whose kind byte, fixed at construction, picks one of many unrelated mappings. These
 * cover move labels, boxed-number copies, score record fields and serialization, node fields,
 * drawing onto a sprite canvas, a transition pair, and a null test for any other kind. Each case
 * casts the argument to the type it expects, so a mismatched input throws ClassCastException.
 */
package unnamed;

public final class ValueMapper implements UnaryFunction {
    public final byte kind;

    public ValueMapper(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object obj) {
        UnitValue unit = UnitValue.INSTANCE;
        boolean isNull = false;
        String label = null;
        switch (this.kind) {
            case 0:
                // A swap move becomes M followed by first, second and cost, so 2 and 5 with cost 3
                // gives M2,5,3. A shuffle move becomes S, then the before array joined by dots, a
                // slash, and the after array joined the same way.
                Move move = (Move) obj;
                if (move instanceof SwapMove) {
                    label = "M" + ((SwapMove) move).first + "," + ((SwapMove) move).second + "," + ((SwapMove) move).cost;
                } else if (move instanceof ShuffleMove) {
                    String joined = ArrayUtils.join(((ShuffleMove) move).tiles, ".");
                    label = "S" + joined + "/" + ArrayUtils.join(((ShuffleMove) move).after, ".");
                } else {
                    AssertUtil.unreachable();
                }
                return label;
            case 1:
                // Kinds 1 and 2 unbox and rebox the value, so a null input throws
                // NullPointerException.
                return Integer.valueOf(((Integer) obj).intValue());
            case 2:
                return Long.valueOf(((Long) obj).longValue());
            case 3:
                ScoreRecord scoreRecord = (ScoreRecord) obj;
                // Fields are joined by semicolons in the order name, time, moves, score, timestamp. A
                // record with name a, time 10, moves 5, score 2 and timestamp 1 gives a;10;5;2;1.
                return scoreRecord.name + ";" + scoreRecord.time + ";" + scoreRecord.moves + ";" + scoreRecord.score + ";" + scoreRecord.timestamp;
            case 4:
                // Kinds 4 to 15 each return a single record field, and several kinds repeat the
                // same field. Score is negated, so a higher score yields a smaller value.
                return ((ScoreRecord) obj).time;
            case 5:
                return -((ScoreRecord) obj).score;
            case 6:
                return ((ScoreRecord) obj).time;
            case 7:
                return ((ScoreRecord) obj).moves;
            case 8:
                return ((ScoreRecord) obj).timestamp;
            case 9:
                return ((ScoreRecord) obj).moves;
            case 10:
                return -((ScoreRecord) obj).score;
            case 11:
                return ((ScoreRecord) obj).timestamp;
            case 12:
                return ((ScoreRecord) obj).moves;
            case 13:
                return ((ScoreRecord) obj).time;
            case 14:
                return -((ScoreRecord) obj).score;
            case 15:
                return ((ScoreRecord) obj).timestamp;
            case 16:
                // Kinds 16 to 18 give layer, row and column, so covering tiles sort after the
                // tiles below them.
                return (int) ((NodeInfo) obj).layer;
            case 17:
                return ((NodeInfo) obj).y;
            case 18:
                return ((NodeInfo) obj).x;
            case 19:
                SpriteCanvas canvas = (SpriteCanvas) obj;
                // Kinds 19 to 22 draw onto the canvas and return the unit value. Each first fills
                // a block with value 0, then fills smaller nested ranges with higher values, while
                // plot calls set single points.
                SpriteCanvas.fillRect(canvas, new IntStepRange(0, 5, 1), new IntStepRange(0, 5, 1), 0);
                SpriteCanvas.fillRect(canvas, new IntStepRange(1, 4, 1), new IntStepRange(1, 4, 1), 1);
                SpriteCanvas.fillRect(canvas, new IntStepRange(2, 3, 1), new IntStepRange(2, 3, 1), 2);
                return unit;
            case 20:
                SpriteCanvas canvas2 = (SpriteCanvas) obj;
                SpriteCanvas.fillRect(canvas2, new IntStepRange(0, 9, 1), new IntStepRange(0, 5, 1), 0);
                SpriteCanvas.fillRect(canvas2, new IntStepRange(0, 1, 1), new IntStepRange(0, 1, 1), 1);
                SpriteCanvas.fillRect(canvas2, new IntStepRange(8, 9, 1), new IntStepRange(0, 1, 1), 1);
                SpriteCanvas.fillRect(canvas2, new IntStepRange(0, 1, 1), new IntStepRange(4, 5, 1), 1);
                SpriteCanvas.fillRect(canvas2, new IntStepRange(8, 9, 1), new IntStepRange(4, 5, 1), 1);
                canvas2.plot(1, 1, 2);
                canvas2.plot(17, 1, 2);
                canvas2.plot(1, 9, 2);
                canvas2.plot(17, 9, 2);
                SpriteCanvas.fillRect(canvas2, new IntStepRange(3, 6, 1), new IntStepRange(1, 4, 1), 1);
                SpriteCanvas.fillRect(canvas2, new IntStepRange(4, 5, 1), new IntStepRange(2, 3, 1), 2);
                canvas2.plot(8, 5, 3);
                canvas2.plot(10, 5, 3);
                return unit;
            case 21:
                SpriteCanvas canvas3 = (SpriteCanvas) obj;
                SpriteCanvas.fillRect(canvas3, new IntStepRange(1, 12, 1), new IntStepRange(0, 0, 1), 0);
                SpriteCanvas.fillRect(canvas3, new IntStepRange(3, 10, 1), new IntStepRange(1, 1, 1), 0);
                SpriteCanvas.fillRect(canvas3, new IntStepRange(2, 11, 1), new IntStepRange(2, 2, 1), 0);
                SpriteCanvas.fillRect(canvas3, new IntStepRange(1, 12, 1), new IntStepRange(3, 4, 1), 0);
                SpriteCanvas.fillRect(canvas3, new IntStepRange(2, 11, 1), new IntStepRange(5, 5, 1), 0);
                SpriteCanvas.fillRect(canvas3, new IntStepRange(3, 10, 1), new IntStepRange(6, 6, 1), 0);
                SpriteCanvas.fillRect(canvas3, new IntStepRange(1, 12, 1), new IntStepRange(7, 7, 1), 0);
                canvas3.plot(0, 7, 0);
                canvas3.plot(26, 7, 0);
                canvas3.plot(28, 7, 0);
                SpriteCanvas.fillRect(canvas3, new IntStepRange(4, 9, 1), new IntStepRange(1, 6, 1), 1);
                SpriteCanvas.fillRect(canvas3, new IntStepRange(5, 8, 1), new IntStepRange(2, 5, 1), 2);
                SpriteCanvas.fillRect(canvas3, new IntStepRange(6, 7, 1), new IntStepRange(3, 4, 1), 3);
                canvas3.plot(13, 7, 4);
                return unit;
            case 22:
                SpriteCanvas canvas4 = (SpriteCanvas) obj;
                SpriteCanvas.fillRect(canvas4, new IntStepRange(0, 11, 1), new IntStepRange(0, 5, 1), 0);
                canvas4.plot(-2, 3, 0);
                canvas4.plot(-2, 7, 0);
                canvas4.plot(24, 3, 0);
                canvas4.plot(24, 7, 0);
                SpriteCanvas.fillRect(canvas4, new IntStepRange(1, 10, 1), new IntStepRange(1, 4, 1), 1);
                SpriteCanvas.fillRect(canvas4, new IntStepRange(2, 9, 1), new IntStepRange(2, 3, 1), 2);
                SpriteCanvas.fillRect(canvas4, new IntStepRange(3, 8, 1), new IntStepRange(2, 3, 1), 3);
                return unit;
            case 23:
                // Both transitions come from the default factories, each called with null and 3.
                return new TransitionPair(Animations.enterDefault(null, 3), Animations.exitDefault(null, 3));
            default:
                // Any other kind, including a negative one, returns whether the argument is null.
                if (obj == null) {
                    isNull = true;
                }
                return Boolean.valueOf(isNull);
        }
    }
}
