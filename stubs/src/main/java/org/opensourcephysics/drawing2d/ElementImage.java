// Stand-in for the outside simulation library (not its code): only what this simulation calls.
package org.opensourcephysics.drawing2d;

import java.awt.Graphics2D;
import java.awt.Image;

/**
 * An image of sizeX by sizeY centred at (x, y).
 */
public class ElementImage extends Element {
  private Image image;

  public void setImage(Image image) { this.image = image; }

  @Override
  public double[] getBounds() {
    return new double[] { getX() - getSizeX() / 2, getY() + getSizeY() / 2, getX() + getSizeX() / 2, getY() - getSizeY() / 2 };
  }

  @Override
  void draw(Graphics2D g2, DrawingPanel2D panel) {
    if (image == null) return;
    double[] box = getBounds();
    g2.drawImage(image, (int) Math.round(panel.toPixelX(box[0])), (int) Math.round(panel.toPixelY(box[1])),
        (int) Math.round(getSizeX() * panel.getScaleX()), (int) Math.round(getSizeY() * panel.getScaleY()), null);
  }
}
