// Stand-in for the outside simulation library (not its code): only what this simulation calls.
package org.colos.ejs.library.control.swing;

import javax.swing.JCheckBox;

import org.colos.ejs.library.control.ControlElement;

/**
 * A check box bound to a boolean variable.
 */
public class ControlCheckBox extends ControlElement {
  private final JCheckBox checkBox = new JCheckBox();

  public ControlCheckBox() {
    checkBox.addActionListener(event -> userChanged("action", "variable", checkBox.isSelected()));
  }

  @Override
  public Object getObject() { return checkBox; }

  @Override
  protected void applyProperty(String property, Object value) {
    switch (property) {
      case "variable": checkBox.setSelected(toBoolean(value)); break;
      case "text": checkBox.setText((String) value); break;
      default: super.applyProperty(property, value);
    }
  }
}
