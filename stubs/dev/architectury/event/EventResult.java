// Stand-in for Architectury API's EventResult.
package dev.architectury.event;

/**
 * Only the interrupt flag is kept, unlike Architectury's EventResult, which also holds a Boolean
 * value.
 */
public record EventResult(boolean interruptsFurtherEvaluation) {
    public static EventResult pass() { return new EventResult(false); }
    public static EventResult interruptTrue() { return new EventResult(true); }
}
