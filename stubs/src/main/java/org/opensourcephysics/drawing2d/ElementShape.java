// Stand-in for the outside simulation library (not its code): only what this simulation calls.
package org.opensourcephysics.drawing2d;

import java.awt.Graphics2D;
import java.awt.geom.Rectangle2D;

/**
 * A rectangle of sizeX by sizeY, centred at (x, y), or hanging from it when its position is NORTH.
 */
public class ElementShape extends Element {
  private boolean north;

  /** NORTH puts (x, y) at the middle of the top edge; anything else at the centre. */
  public void setElementPosition(String position) { north = "NORTH".equals(position); }

  @Override
  public double[] getBounds() {
    double top = north ? getY() : getY() + getSizeY() / 2;
    return new double[] { getX() - getSizeX() / 2, top, getX() + getSizeX() / 2, top - getSizeY() };
  }

  @Override
  void draw(Graphics2D g2, DrawingPanel2D panel) {
    double[] box = getBounds();
    Rectangle2D rectangle = new Rectangle2D.Double(panel.toPixelX(box[0]), panel.toPixelY(box[1]),
        getSizeX() * panel.getScaleX(), getSizeY() * panel.getScaleY());
    g2.setColor(getFillColor());
    g2.fill(rectangle);
    setStroke(g2);
    g2.draw(rectangle);
  }
}
