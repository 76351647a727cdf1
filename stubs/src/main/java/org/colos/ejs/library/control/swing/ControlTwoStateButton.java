// Stand-in for the outside simulation library (not its code): only what this simulation calls.
package org.colos.ejs.library.control.swing;

import java.awt.Color;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;

import org.colos.ejs.library.control.ControlElement;

/**
 * A button with two faces. While its variable is true it shows textOn, imageOn and foreground and
 * a press runs actionOn; otherwise textOff, imageOff and foregroundOff, and actionOff. A press
 * flips the variable.
 */
public class ControlTwoStateButton extends ControlElement {
  private final JButton button = new JButton();
  private boolean state = true;
  private String textOn, textOff;
  private Icon imageOn, imageOff;
  private Color foregroundOn, foregroundOff;

  public ControlTwoStateButton() {
    button.addActionListener(event -> {
      boolean wasOn = state;
      userChanged(wasOn ? "actionOn" : "actionOff", "variable", !wasOn);
    });
  }

  @Override
  public Object getObject() { return button; }

  @Override
  protected void applyProperty(String property, Object value) {
    switch (property) {
      case "variable": state = toBoolean(value); break;
      case "textOn": textOn = (String) value; break;
      case "textOff": textOff = (String) value; break;
      case "imageOn": imageOn = new ImageIcon(getResource((String) value)); break;
      case "imageOff": imageOff = new ImageIcon(getResource((String) value)); break;
      case "foreground": foregroundOn = toColor(value); break;
      case "foregroundOff": foregroundOff = toColor(value); break;
      default: super.applyProperty(property, value); return;
    }
    button.setText(state ? textOn : textOff);
    button.setIcon(state ? imageOn : imageOff);
    button.setForeground(state ? foregroundOn : foregroundOff);
  }
}
