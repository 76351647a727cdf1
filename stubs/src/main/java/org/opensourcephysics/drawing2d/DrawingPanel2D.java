// Stand-in for the outside simulation library (not its code): only what this simulation calls.
package org.opensourcephysics.drawing2d;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;

/**
 * A panel that draws elements in world coordinates, y up, over fixed axes. When square, one unit
 * has the same length on both axes. Pressing on an element whose position is enabled grabs it;
 * dragging moves its (x, y) to the pointer.
 */
public class DrawingPanel2D extends JPanel {
  private static final int GRAB_DISTANCE = 4;
  private final List<Element> elements = new ArrayList<Element>();
  private double xmin = -1, xmax = 1, ymin = -1, ymax = 1;
  private boolean square;
  private Element grabbed;

  public DrawingPanel2D() {
    MouseAdapter mouse = new MouseAdapter() {
      @Override
      public void mousePressed(MouseEvent event) { grabbed = elementAt(event.getX(), event.getY()); }

      @Override
      public void mouseDragged(MouseEvent event) {
        if (grabbed == null) return;
        grabbed.setX(toWorldX(event.getX()));
        grabbed.setY(toWorldY(event.getY()));
        if (grabbed.dragAction != null) grabbed.dragAction.run();
        repaint();
      }

      @Override
      public void mouseReleased(MouseEvent event) {
        if (grabbed != null && grabbed.releaseAction != null) grabbed.releaseAction.run();
        grabbed = null;
      }
    };
    addMouseListener(mouse);
    addMouseMotionListener(mouse);
  }

  public void addElement(Element element) {
    elements.add(element);
    repaint();
  }

  public void setPreferredMinMax(double xmin, double xmax, double ymin, double ymax) {
    this.xmin = xmin;
    this.xmax = xmax;
    this.ymin = ymin;
    this.ymax = ymax;
    repaint();
  }

  public void setSquareAspect(boolean square) {
    this.square = square;
    repaint();
  }

  /** Pixels per unit on the x axis. */
  public double getScaleX() {
    double scaleX = getWidth() / (xmax - xmin);
    return square ? Math.min(scaleX, getHeight() / (ymax - ymin)) : scaleX;
  }

  /** Pixels per unit on the y axis. */
  public double getScaleY() {
    double scaleY = getHeight() / (ymax - ymin);
    return square ? Math.min(scaleY, getWidth() / (xmax - xmin)) : scaleY;
  }

  public double toPixelX(double x) { return getWidth() / 2.0 + (x - (xmin + xmax) / 2) * getScaleX(); }

  public double toPixelY(double y) { return getHeight() / 2.0 - (y - (ymin + ymax) / 2) * getScaleY(); }

  public double toWorldX(double pixelX) { return (xmin + xmax) / 2 + (pixelX - getWidth() / 2.0) / getScaleX(); }

  public double toWorldY(double pixelY) { return (ymin + ymax) / 2 - (pixelY - getHeight() / 2.0) / getScaleY(); }

  /** The element grabbed by a press here: of those drawn within reach, the one nearest by its (x, y). */
  private Element elementAt(int pixelX, int pixelY) {
    Element nearest = null;
    double nearestDistance = Double.MAX_VALUE;
    for (Element element : elements) {
      if (!element.isVisible() || !element.isEnabledPosition()) continue;
      double[] box = element.getBounds();
      double left = Math.min(toPixelX(box[0]), toPixelX(box[2])) - GRAB_DISTANCE;
      double right = Math.max(toPixelX(box[0]), toPixelX(box[2])) + GRAB_DISTANCE;
      double top = Math.min(toPixelY(box[1]), toPixelY(box[3])) - GRAB_DISTANCE;
      double bottom = Math.max(toPixelY(box[1]), toPixelY(box[3])) + GRAB_DISTANCE;
      if (pixelX < left || pixelX > right || pixelY < top || pixelY > bottom) continue;
      double distance = Math.hypot(pixelX - toPixelX(element.getX()), pixelY - toPixelY(element.getY()));
      if (distance < nearestDistance) {
        nearest = element;
        nearestDistance = distance;
      }
    }
    return nearest;
  }

  @Override
  protected void paintComponent(Graphics graphics) {
    super.paintComponent(graphics);
    Graphics2D g2 = (Graphics2D) graphics.create();
    g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
    for (Element element : elements) {
      if (element.isVisible()) element.draw(g2, this);
    }
    g2.dispose();
  }
}
