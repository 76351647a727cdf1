// Stand-in for the outside simulation library (not its code): only what this simulation calls.
package org.colos.ejs.library.control.drawing2d;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing2d.Element;

/**
 * The properties shared by the drawables of a drawing panel. Dragging one writes its (x, y) into
 * the bound variables and runs dragAction; letting it go runs releaseAction.
 */
abstract class ControlElement2D extends ControlElement {
  private final Element element;

  ControlElement2D(Element element) {
    this.element = element;
    element.setInteraction(() -> userChanged("dragAction", "x", element.getX(), "y", element.getY()),
        () -> userChanged("releaseAction"));
  }

  @Override
  public Object getObject() { return element; }

  @Override
  protected void applyProperty(String property, Object value) {
    switch (property) {
      case "x": element.setX(toDouble(value)); break;
      case "y": element.setY(toDouble(value)); break;
      case "sizeX": element.setSizeX(toDouble(value)); break;
      case "sizeY": element.setSizeY(toDouble(value)); break;
      case "visible": element.setVisible(toBoolean(value)); break;
      case "enabledPosition": element.setEnabledPosition(toBoolean(value)); break;
      case "lineColor": element.setLineColor(toColor(value)); break;
      case "fillColor": element.setFillColor(toColor(value)); break;
      case "lineWidth": element.setLineWidth(toDouble(value)); break;
      default: super.applyProperty(property, value);
    }
  }
}
