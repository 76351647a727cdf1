// Stand-in for the outside simulation library (not its code): only what this simulation calls.
package org.opensourcephysics.drawing2d;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;

/**
 * A drawable of a DrawingPanel2D: at (x, y) with a size, in world units.
 */
public abstract class Element {
  private double x, y, sizeX = 1, sizeY = 1;
  private boolean visible = true, enabledPosition;
  private Color lineColor = Color.BLACK, fillColor = Color.BLUE;
  private float lineWidth = 1;
  /** Run after the user drags the element, and after letting it go. */
  Runnable dragAction, releaseAction;

  public double getX() { return x; }

  public double getY() { return y; }

  public void setX(double x) { this.x = x; }

  public void setY(double y) { this.y = y; }

  public double getSizeX() { return sizeX; }

  public double getSizeY() { return sizeY; }

  public void setSizeX(double sizeX) { this.sizeX = sizeX; }

  public void setSizeY(double sizeY) { this.sizeY = sizeY; }

  public boolean isVisible() { return visible; }

  public void setVisible(boolean visible) { this.visible = visible; }

  public boolean isEnabledPosition() { return enabledPosition; }

  public void setEnabledPosition(boolean enabled) { enabledPosition = enabled; }

  public void setLineColor(Color color) { lineColor = color; }

  public Color getFillColor() { return fillColor; }

  public void setFillColor(Color color) { fillColor = color; }

  public float getLineWidth() { return lineWidth; }

  public void setLineWidth(double width) { lineWidth = (float) width; }

  public void setInteraction(Runnable dragAction, Runnable releaseAction) {
    this.dragAction = dragAction;
    this.releaseAction = releaseAction;
  }

  /** The corners {x0, y0, x1, y1} of what the element covers: from (x, y) to (x + sizeX, y + sizeY). */
  public double[] getBounds() { return new double[] { x, y, x + sizeX, y + sizeY }; }

  abstract void draw(Graphics2D g2, DrawingPanel2D panel);

  /** Sets the element's line colour and width. */
  void setStroke(Graphics2D g2) {
    g2.setColor(lineColor);
    g2.setStroke(new BasicStroke(lineWidth));
  }
}
