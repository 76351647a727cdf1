// Stand-in for the outside simulation library (not its code): only what this simulation calls.
package org.colos.ejs.library.control;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.GridLayout;
import java.awt.LayoutManager;
import java.lang.reflect.Field;
import java.net.URL;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.swing.BoxLayout;

/**
 * An element of a view, set up by named properties. A property's value is one of:
 * "%target.method()%", computed at every update; "text", a quoted constant; the name of a
 * variable of the group, bound to it; anything else, a constant. Actions are method calls.
 */
public abstract class ControlElement {
  protected EjsControl group;
  private final Map<String, String> bound = new LinkedHashMap<String, String>();
  private final Map<String, String> computed = new LinkedHashMap<String, String>();
  private final Map<String, String> actions = new HashMap<String, String>();
  private String parent, position;

  /** The object this element shows: a component or a drawable. */
  public abstract Object getObject();

  /** Gives a property its value: a String for a constant, else the variable's or method's value. */
  protected void applyProperty(String property, Object value) {
    switch (property) {
      case "parent": parent = (String) value; attach(); break;
      case "position": position = (String) value; attach(); break;
      case "background": ((Component) getObject()).setBackground(toColor(value)); break;
      case "foreground": ((Component) getObject()).setForeground(toColor(value)); break;
      case "enabled": ((Component) getObject()).setEnabled(toBoolean(value)); break;
      case "visible": ((Component) getObject()).setVisible(toBoolean(value)); break;
      default:
    }
  }

  public ControlElement setProperty(String property, String value) {
    bound.remove(property);
    computed.remove(property);
    int last = value.length() - 1;
    if (property.toLowerCase().contains("action") || property.equals("onExit")) actions.put(property, value);
    else if (last > 0 && value.charAt(0) == '%' && value.charAt(last) == '%') {
      computed.put(property, value.substring(1, last));
      applyProperty(property, group.call(value.substring(1, last)));
    }
    else if (last > 0 && value.charAt(0) == '"' && value.charAt(last) == '"') applyProperty(property, value.substring(1, last));
    else if (property.equals("variable") || group.isVariable(value)) {
      bound.put(property, value);
      applyProperty(property, group.getValue(value));
    }
    else applyProperty(property, value);
    return this;
  }

  /** Re-reads the bound and computed properties. */
  protected void refresh() {
    for (Map.Entry<String, String> entry : bound.entrySet()) applyProperty(entry.getKey(), group.getValue(entry.getValue()));
    for (Map.Entry<String, String> entry : computed.entrySet()) applyProperty(entry.getKey(), group.call(entry.getValue()));
  }

  /** The view has been reset. */
  protected void reset() {}

  /**
   * A user gesture: the new values of bound properties (pairs of property and value) go to their
   * variables, then the gesture's action runs, then the second action.
   */
  protected void userChanged(String action, Object... propertiesAndValues) {
    for (int i = 0; i < propertiesAndValues.length; i += 2) {
      String variable = bound.get(propertiesAndValues[i]);
      if (variable != null) group.variableChanged(variable, propertiesAndValues[i + 1]);
    }
    runAction(action);
    runAction("_ejs_SecondAction_");
  }

  protected void runAction(String action) {
    if (actions.containsKey(action)) group.call(actions.get(action));
  }

  /** Adds a child element to what this element holds. */
  protected void addChild(ControlElement child, String childPosition) {
    Container container = getContainer();
    Component component = (Component) child.getObject();
    container.remove(component);
    if (childPosition != null && container.getLayout() instanceof BorderLayout) {
      container.add(component, Character.toUpperCase(childPosition.charAt(0)) + childPosition.substring(1));
    }
    else container.add(component);
    container.revalidate();
  }

  /** What holds the children of this element, if any. */
  protected Container getContainer() { return null; }

  private void attach() {
    if (parent != null) group.getElement(parent).addChild(this, position);
  }

  /** A class-path resource: relative names are looked up beside the model's class. */
  protected URL getResource(String name) {
    return group.getSimulation().getModel().getClass().getResource(name);
  }

  protected static double toDouble(Object value) {
    return value instanceof Number ? ((Number) value).doubleValue() : Double.parseDouble(((String) value).trim());
  }

  protected static boolean toBoolean(Object value) {
    return value instanceof Boolean ? (Boolean) value : Boolean.parseBoolean(((String) value).trim());
  }

  /** A colour by its name (BLACK, LIGHTGRAY...) or as r,g,b. */
  protected static Color toColor(Object value) {
    String text = ((String) value).trim();
    if (text.contains(",")) {
      int[] rgb = toInts(text);
      return new Color(rgb[0], rgb[1], rgb[2]);
    }
    for (Field field : Color.class.getFields()) {
      if (field.getType() == Color.class && field.getName().replace("_", "").equalsIgnoreCase(text)) {
        try {
          return (Color) field.get(null);
        } catch (IllegalAccessException exc) {
          throw new IllegalStateException(exc);
        }
      }
    }
    throw new IllegalArgumentException("Unknown colour: " + text);
  }

  protected static int[] toInts(String text) {
    String[] parts = text.split(",");
    int[] numbers = new int[parts.length];
    for (int i = 0; i < parts.length; i++) numbers[i] = Integer.parseInt(parts[i].trim());
    return numbers;
  }

  /** A layout: border, BORDER:h,v, GRID:rows,cols,h,v, HBOX or VBOX. */
  protected static LayoutManager toLayout(String text, Container container) {
    String[] parts = text.trim().split(":");
    int[] numbers = parts.length > 1 ? toInts(parts[1]) : new int[0];
    switch (parts[0].toUpperCase()) {
      case "GRID": return new GridLayout(numbers[0], numbers[1], numbers[2], numbers[3]);
      case "HBOX": return new BoxLayout(container, BoxLayout.X_AXIS);
      case "VBOX": return new BoxLayout(container, BoxLayout.Y_AXIS);
      default: return numbers.length == 2 ? new BorderLayout(numbers[0], numbers[1]) : new BorderLayout();
    }
  }
}
