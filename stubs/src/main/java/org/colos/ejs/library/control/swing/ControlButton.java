// Stand-in for the outside simulation library (not its code): only what this simulation calls.
package org.colos.ejs.library.control.swing;

import javax.swing.ImageIcon;
import javax.swing.JButton;

import org.colos.ejs.library.control.ControlElement;

/**
 * A button that runs its action when pressed.
 */
public class ControlButton extends ControlElement {
  private final JButton button = new JButton();

  public ControlButton() {
    button.addActionListener(event -> userChanged("action"));
  }

  @Override
  public Object getObject() { return button; }

  @Override
  protected void applyProperty(String property, Object value) {
    switch (property) {
      case "text": button.setText((String) value); break;
      case "image": button.setIcon(new ImageIcon(getResource((String) value))); break;
      default: super.applyProperty(property, value);
    }
  }
}
