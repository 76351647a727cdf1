// Stand-in for the outside simulation library (not its code): only what this simulation calls.
package org.colos.ejs.library.control;

import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.colos.ejs.library.Simulation;

/**
 * A group of named elements bound to a table of variables. Its update propagates the model's
 * values into the table, then every element re-reads its bound and computed properties. A user
 * gesture on an element writes the table, and through the listeners of the variable, the model.
 */
public class EjsControl {
  private final Simulation simulation;
  private final Map<String, Object> targets = new HashMap<String, Object>();
  private final Map<String, Object> variables = new HashMap<String, Object>();
  private final Map<String, List<String>> listeners = new HashMap<String, List<String>>();
  private final Map<String, ControlElement> elements = new LinkedHashMap<String, ControlElement>();
  private boolean updateSimulation = true;

  /** The replacement name and owner frame are for embedding the view elsewhere: not used here. */
  public EjsControl(Simulation simulation, String replaceName, Frame ownerFrame) {
    this.simulation = simulation;
  }

  public Simulation getSimulation() { return simulation; }

  /** Names an object whose methods the actions and computed properties call. */
  public void addTarget(String name, Object target) { targets.put(name, target); }

  /** Empties the table of variables. */
  public void initialize() { variables.clear(); }

  /** While false, a user gesture changes the table but does not reach the model. */
  public void setUpdateSimulation(boolean update) { updateSimulation = update; }

  /** Resources are read from the class path here, so the codebase is not needed. */
  public void setUserCodebase(URL codebase) {}

  /** There are no menus in this stand-in. */
  public void addElementsMenuEntries() {}

  public void addListener(String variable, String method) {
    listeners.computeIfAbsent(variable, name -> new ArrayList<String>()).add(method);
  }

  public ControlElement addElement(ControlElement element, String name) {
    element.group = this;
    elements.put(name, element);
    return element;
  }

  public ControlElement getElement(String name) { return elements.get(name); }

  public boolean isVariable(String name) { return variables.containsKey(name); }

  public Object getValue(String variable) { return variables.get(variable); }

  public double getDouble(String variable) { return ((Number) variables.get(variable)).doubleValue(); }

  public int getInt(String variable) { return ((Number) variables.get(variable)).intValue(); }

  public boolean getBoolean(String variable) { return (Boolean) variables.get(variable); }

  public void setValue(String variable, boolean value) { variables.put(variable, value); }

  public void setValue(String variable, int value) { variables.put(variable, value); }

  public void setValue(String variable, double value) { variables.put(variable, value); }

  /** Overridden by the view: copies the model's values into the table. */
  public void propagateValues() {}

  /** Overridden by the view: copies one variable of the table into the model. */
  public void read(String variable) {}

  /** Overridden by the view: keeps the model from overwriting a variable the user is changing. */
  public void blockVariable(String variable) {}

  /** The listener of a variable: moves it into the model. */
  public void apply(String variable) { read(variable); }

  /** The table gets the model's values, then every element re-reads its properties. */
  public void update() {
    propagateValues();
    for (ControlElement element : elements.values()) element.refresh();
  }

  /** The model's fixed relations, then the update of the view. */
  public void updateAfterModelAction() {
    simulation.getModel()._update();
    update();
  }

  /** The view has set again the constant properties of its elements: each element is told. */
  public void reset() {
    for (ControlElement element : elements.values()) element.reset();
  }

  /** A variable changed by the user: into the table, and unless held back, into the model. */
  void variableChanged(String variable, Object value) {
    blockVariable(variable);
    variables.put(variable, value);
    if (updateSimulation) {
      for (String method : listeners.getOrDefault(variable, new ArrayList<String>())) call(method);
    }
  }

  /**
   * Calls "target.method()" or "method(\"argument\")" by reflection: on a target named by addTarget,
   * or on this group when no target is named.
   */
  public Object call(String expression) {
    int open = expression.indexOf('(');
    String head = expression.substring(0, open).trim();
    String argument = expression.substring(open + 1, expression.lastIndexOf(')')).trim();
    Object[] arguments = argument.isEmpty() ? new Object[0] : new Object[] { argument.replace("\"", "") };
    int dot = head.lastIndexOf('.');
    Object target = dot < 0 ? this : targets.get(head.substring(0, dot));
    String name = head.substring(dot + 1);
    try {
      for (Method method : target.getClass().getMethods()) {
        if (method.getName().equals(name) && method.getParameterCount() == arguments.length) {
          method.setAccessible(true);
          return method.invoke(target, arguments);
        }
      }
      throw new NoSuchMethodException(expression);
    } catch (InvocationTargetException exc) {
      throw new RuntimeException(exc.getCause());
    } catch (ReflectiveOperationException exc) {
      throw new RuntimeException(exc);
    }
  }
}
