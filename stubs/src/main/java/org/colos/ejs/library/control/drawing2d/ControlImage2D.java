// Stand-in for the outside simulation library (not its code): only what this simulation calls.
package org.colos.ejs.library.control.drawing2d;

import javax.swing.ImageIcon;

import org.opensourcephysics.drawing2d.ElementImage;

/**
 * An image read from imageFile, a class-path resource looked up beside the model's class.
 */
public class ControlImage2D extends ControlElement2D {
  public ControlImage2D() {
    super(new ElementImage());
  }

  @Override
  protected void applyProperty(String property, Object value) {
    if ("imageFile".equals(property)) ((ElementImage) getObject()).setImage(new ImageIcon(getResource((String) value)).getImage());
    else super.applyProperty(property, value);
  }
}
