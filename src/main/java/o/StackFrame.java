/*
 * Models a chain of stack frames, each linking to its caller's frame and exposing its own stack
 * trace element.
 */
package o;

public interface StackFrame {
   StackFrame getCallerFrame();

   StackTraceElement getStackTraceElement();
}
