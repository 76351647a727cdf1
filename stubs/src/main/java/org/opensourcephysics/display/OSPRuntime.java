// Stand-in for the outside simulation library (not its code): only what this simulation calls.
package org.opensourcephysics.display;

/**
 * How the program runs.
 */
public class OSPRuntime {
  /** True when the simulation runs inside an applet. */
  public static boolean appletMode = false;
}
