// Stand-in for the outside simulation library (not its code): only what this simulation calls.
package org.colos.ejs.library;

/**
 * The model of a simulation: its state, how it starts, how it evolves and its fixed relations.
 */
public abstract class Model {
  /** The simulation that runs this model, set by Simulation.setModel. */
  Simulation simulation;

  /** Sets every variable back to its initial value, then runs the initialization. */
  public abstract void _resetModel();

  /** Advances the model by one step of its evolution. */
  public abstract void _step();

  /** Applies the fixed relations. */
  public abstract void _update();
}
