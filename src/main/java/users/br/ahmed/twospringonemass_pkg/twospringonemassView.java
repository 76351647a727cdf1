/*
 * Builds the Swing window and 2D drawing for a simulation of springs and a body, and keeps them in
 * step with the public fields of a twospringonemass model. The constructor links view and model
 * and resets the model. It creates every element on the Swing event thread, then binds each of 45
 * model variable names to a listener action. Values move by name in both directions: read(String)
 * copies one view value into the matching model field, and propagateValues pushes model fields
 * back to the view. propagateValues skips any variable that blockVariable has switched off until
 * read or reset turns it back on.
 */
package users.br.ahmed.twospringonemass_pkg;

import java.awt.Component;
import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.drawing2d.ControlArrow2D;
import org.colos.ejs.library.control.drawing2d.ControlImage2D;
import org.colos.ejs.library.control.drawing2d.ControlSegment2D;
import org.colos.ejs.library.control.drawing2d.ControlShape2D;
import org.colos.ejs.library.control.drawing2d.ControlSpring2D;
import org.colos.ejs.library.control.swing.ControlBar;
import org.colos.ejs.library.control.swing.ControlButton;
import org.colos.ejs.library.control.swing.ControlCheckBox;
import org.colos.ejs.library.control.swing.ControlDrawingPanel;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlSlider;
import org.colos.ejs.library.control.swing.ControlTwoStateButton;
import org.colos.ejs.library.control.swing.JSliderDouble;
import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.drawing2d.ElementArrow;
import org.opensourcephysics.drawing2d.ElementImage;
import org.opensourcephysics.drawing2d.ElementSegment;
import org.opensourcephysics.drawing2d.ElementShape;
import org.opensourcephysics.drawing2d.ElementSpring;

/**
 * <P>The <code>twospringonemassView</code> class creates and holds the 
 * visualization (GUI) for the simulation.</P>
 */
class twospringonemassView extends EjsControl implements View {
  // References to objects and declaration of variables
  private twospringonemassSimulation _simulation = null;
  /**
   * Model whose public fields read and propagateValues access directly by name. It is set once in
   * the constructor from simulation.getModel(), and it is given a back-reference to this view
   * there.
   */
  private twospringonemass _model = null;

  // Declaration of the variables of the Elements of this view
  public Component drawingFrame;

  /**
   * Each element field below holds the object returned by getObject() in createControl, cast to
   * its Swing or drawing type. The trailing comment names the container it sits in, matching the
   * "parent" property set there. All of these fields stay null until createControl has run.
   */
  public JPanel panel; // drawingFrame
  /**
   * Drawing surface whose world bounds come from the view variables xmin, xmax, ymin and ymax
   * rather than from autoscaling. Every element from shapetop down to arrowf2 is drawn inside it.
   */
  public DrawingPanel2D drawingPanel; // panel
  public ElementShape shapetop; // drawingPanel
  public ElementImage image; // drawingPanel
  /**
   * Two spring elements. spring1 is anchored at (x1, y1) and spring12 at (x2, y2). Both take their
   * extent and line width from _model methods.
   */
  public ElementSpring spring1; // drawingPanel
  public ElementSpring spring12; // drawingPanel
  public ElementSegment segment12; // drawingPanel
  public ElementSegment segmentV; // drawingPanel
  /**
   * Vertical arrows. arrowV starts at the image position and its length follows vy. arrowf1 and
   * arrowf2 start at the two spring anchors, and their lengths follow f1 and f2.
   */
  public ElementArrow arrowV; // drawingPanel
  public ElementArrow arrowf1; // drawingPanel
  public ElementArrow arrowf2; // drawingPanel
  public JPanel panel4; // drawingFrame
  public JPanel panel2; // panel4
  public JPanel panel3; // panel2
  /**
   * Sliders are stacked in panel3 and bound to k1, k2, b, m and M. sliderk12 is bound to k2, not
   * to a variable of its own name. sliderm and sliderM are separate controls because the names m
   * and M differ by case.
   */
  public JSliderDouble sliderk1; // panel3
  public JSliderDouble sliderk12; // panel3
  public JSliderDouble sliderb; // panel3
  public JSliderDouble sliderm; // panel3
  public JSliderDouble sliderM; // panel3
  public JPanel panel5; // panel2
  public JPanel buttonsPanel; // panel5
  /**
   * Buttons sharing one row. playPauseButton is a two-state button whose state follows the
   * _isPaused view variable.
   */
  public JButton resetButton; // buttonsPanel
  public JButton buttoninit; // buttonsPanel
  public JButton playPauseButton; // buttonsPanel
  public JPanel panel6; // panel5
  /**
   * Check boxes bound to the boolean variables showv and showf.
   */
  public JCheckBox checkBoxshowv; // panel6
  public JCheckBox checkBoxshowf; // panel6
  public JPanel panel7; // panel5
  /**
   * Progress bars named y and m. The bar held in m displays omega, not m. Element names and
   * variable names live apart, so getElement("m") in reset finds this bar, while setValue("m") in
   * propagateValues writes the model mass value.
   */
  public JProgressBar y; // panel7
  public JProgressBar m; // panel7

  /**
   * One flag per model variable, 45 in all, each starting true. propagateValues pushes a variable
   * to the view only while its flag is true. blockVariable clears a flag, and read(String) for the
   * same name or reset sets it again. Adding a model variable means adding a flag here and a
   * branch in read, propagateValues, blockVariable and reset, plus a listener in the constructor.
   */
  private boolean __range_canBeChanged__ = true;

  private boolean __xmin_canBeChanged__ = true;

  private boolean __xmax_canBeChanged__ = true;

  private boolean __ymin_canBeChanged__ = true;

  private boolean __ymax_canBeChanged__ = true;

  private boolean __t_canBeChanged__ = true;

  private boolean __dt_canBeChanged__ = true;

  private boolean __size_canBeChanged__ = true;

  private boolean __size2_canBeChanged__ = true;

  private boolean __stroke_canBeChanged__ = true;

  private boolean __pi_canBeChanged__ = true;

  private boolean __npt_canBeChanged__ = true;

  private boolean __ytop_canBeChanged__ = true;

  private boolean __yd_canBeChanged__ = true;

  private boolean __attached_canBeChanged__ = true;

  private boolean __showv_canBeChanged__ = true;

  private boolean __showf_canBeChanged__ = true;

  private boolean __x_canBeChanged__ = true;

  private boolean __y_canBeChanged__ = true;

  private boolean __m_canBeChanged__ = true;

  private boolean __g_canBeChanged__ = true;

  private boolean __M_canBeChanged__ = true;

  private boolean __cta_canBeChanged__ = true;

  private boolean __omega_canBeChanged__ = true;

  private boolean __b_canBeChanged__ = true;

  private boolean __tmp_canBeChanged__ = true;

  private boolean __vy_canBeChanged__ = true;

  private boolean __x1_canBeChanged__ = true;

  private boolean __y1_canBeChanged__ = true;

  private boolean __vy1_canBeChanged__ = true;

  private boolean __k1_canBeChanged__ = true;

  private boolean __L1_canBeChanged__ = true;

  private boolean __f1_canBeChanged__ = true;

  private boolean __x2_canBeChanged__ = true;

  private boolean __y2_canBeChanged__ = true;

  private boolean __vy2_canBeChanged__ = true;

  private boolean __k2_canBeChanged__ = true;

  private boolean __L2_canBeChanged__ = true;

  private boolean __f2_canBeChanged__ = true;

  private boolean __xc_canBeChanged__ = true;

  private boolean __yc2_canBeChanged__ = true;

  private boolean __yc_canBeChanged__ = true;

  private boolean __L_canBeChanged__ = true;

  private boolean __d_canBeChanged__ = true;

  private boolean __I_canBeChanged__ = true;


  /**
   * Constructor twospringonemassView
   *
   * @param simulation twospringonemassSimulation
   * @param _string String
   * @param _frame Frame
   */
  public twospringonemassView(twospringonemassSimulation simulation, String _string, Frame _frame) {
    // The base class receives the simulation, the name string and the parent frame before any
    // field of this class is assigned.
    super(simulation, _string, _frame);
    _simulation = simulation;
    // The cast throws ClassCastException if the simulation's model is not a twospringonemass.
    // Every later step relies on _model being non-null and of this type.
    _model = (twospringonemass) simulation.getModel();
    // Gives the model a reference to this view so model code can reach the view.
    _model._view = this;
    // Registers the simulation and model under the names "_simulation" and "_model". The action
    // strings in createControl, such as "_model._onExit()", are written against these names.
    addTarget("_simulation", _simulation);
    addTarget("_model", _model);
    // Resets the model before initialize() and the first update(), so those steps see the model's
    // initial values.
    _model._resetModel(); // Assures reset (manual) 
    initialize();
    // Turns off simulation updates while the interface is being built. They are switched back on
    // only after all elements exist.
    setUpdateSimulation(false); // Assures simulation does not get updated (manual)
    // Set the codebase so to get any resources in the model directory from the web 
    try { 
      // jnlp.codebase is read as a system property. If it is unset, getProperty returns null, the
      // URL constructor throws, and the empty catch leaves the codebase unchanged. A malformed
      // value is ignored the same way.
      setUserCodebase(new URL(System.getProperty("jnlp.codebase")));
    } catch (Exception exc) { // Remain silent if codebase could not be set
    }
    // This first update runs before any element has been created by createControl.
    update();
    // Swing components are built on the event dispatch thread. When the constructor already runs
    // there, createControl is called directly, because invokeAndWait called from that thread
    // throws an Error.
    if (SwingUtilities.isEventDispatchThread()) {
      createControl();
    } else {
      try { 
        // invokeAndWait blocks until createControl has finished, so the steps after it see every
        // element field assigned. Exceptions are only printed, and construction carries on.
        SwingUtilities.invokeAndWait( new Runnable() { 
          public void run() { 
            twospringonemassView.this.createControl();
          }
        });
      } catch( InvocationTargetException exc ) {
        exc.printStackTrace();
      } catch( InterruptedException exc ) {
        exc.printStackTrace();
      }
    }
    // Adds menu entries for the subelements. This happens after createControl, because the
    // elements it refers to do not exist before that.
    addElementsMenuEntries(); // add the menus entries of subelements
    // Second update, now with all elements present, before simulation updates are re-enabled.
    update();
    // From here on, view changes reach the simulation again, so no change made during construction
    // was sent through.
    setUpdateSimulation(true);
    // Binds each of the 45 variable names to an action string apply("name"). For example, a change
    // of the view variable k1 runs apply("k1"). The names must match exactly and case-sensitively
    // the strings used in read, propagateValues and blockVariable.
    addListener("range", "apply(\"range\")");
    addListener("xmin", "apply(\"xmin\")");
    addListener("xmax", "apply(\"xmax\")");
    addListener("ymin", "apply(\"ymin\")");
    addListener("ymax", "apply(\"ymax\")");
    addListener("t", "apply(\"t\")");
    addListener("dt", "apply(\"dt\")");
    addListener("size", "apply(\"size\")");
    addListener("size2", "apply(\"size2\")");
    addListener("stroke", "apply(\"stroke\")");
    addListener("pi", "apply(\"pi\")");
    addListener("npt", "apply(\"npt\")");
    addListener("ytop", "apply(\"ytop\")");
    addListener("yd", "apply(\"yd\")");
    addListener("attached", "apply(\"attached\")");
    addListener("showv", "apply(\"showv\")");
    addListener("showf", "apply(\"showf\")");
    addListener("x", "apply(\"x\")");
    addListener("y", "apply(\"y\")");
    addListener("m", "apply(\"m\")");
    addListener("g", "apply(\"g\")");
    addListener("M", "apply(\"M\")");
    addListener("cta", "apply(\"cta\")");
    addListener("omega", "apply(\"omega\")");
    addListener("b", "apply(\"b\")");
    addListener("tmp", "apply(\"tmp\")");
    addListener("vy", "apply(\"vy\")");
    addListener("x1", "apply(\"x1\")");
    addListener("y1", "apply(\"y1\")");
    addListener("vy1", "apply(\"vy1\")");
    addListener("k1", "apply(\"k1\")");
    addListener("L1", "apply(\"L1\")");
    addListener("f1", "apply(\"f1\")");
    addListener("x2", "apply(\"x2\")");
    addListener("y2", "apply(\"y2\")");
    addListener("vy2", "apply(\"vy2\")");
    addListener("k2", "apply(\"k2\")");
    addListener("L2", "apply(\"L2\")");
    addListener("f2", "apply(\"f2\")");
    addListener("xc", "apply(\"xc\")");
    addListener("yc2", "apply(\"yc2\")");
    addListener("yc", "apply(\"yc\")");
    addListener("L", "apply(\"L\")");
    addListener("d", "apply(\"d\")");
    addListener("I", "apply(\"I\")");
  }

  // Methods that actually do the work of the view
  /**
   * Does nothing; variables are read one at a time by read(String)
   */
  public void read() {}

  /**
   * Gets the value of a variable and sets the value of the corresponding field
   * @param _variable java.lang.String
   */
  public void read(String _variable) {
    // Each branch is an independent if, not else-if, but at most one can match, because
    // String.equals is exact and case-sensitive. For example, "M" matches only the M branch and
    // never the m branch. A null or unknown name matches nothing: "range".equals(null) is false,
    // so nothing changes and nothing is thrown. Each matching branch also sets its flag back to
    // true, which ends any block placed by blockVariable.
    if("range".equals(_variable)) { // Sets the value of range
      // getDouble reads the view's current value for the name, and it is assigned straight to the
      // public model field.
      _model.range = getDouble("range"); //$NON-NLS-1$
      __range_canBeChanged__ = true;
    }
    if("xmin".equals(_variable)) { // Sets the value of xmin
      _model.xmin = getDouble("xmin"); //$NON-NLS-1$
      __xmin_canBeChanged__ = true;
    }
    if("xmax".equals(_variable)) { // Sets the value of xmax
      _model.xmax = getDouble("xmax"); //$NON-NLS-1$
      __xmax_canBeChanged__ = true;
    }
    if("ymin".equals(_variable)) { // Sets the value of ymin
      _model.ymin = getDouble("ymin"); //$NON-NLS-1$
      __ymin_canBeChanged__ = true;
    }
    if("ymax".equals(_variable)) { // Sets the value of ymax
      _model.ymax = getDouble("ymax"); //$NON-NLS-1$
      __ymax_canBeChanged__ = true;
    }
    if("t".equals(_variable)) { // Sets the value of t
      _model.t = getDouble("t"); //$NON-NLS-1$
      __t_canBeChanged__ = true;
    }
    if("dt".equals(_variable)) { // Sets the value of dt
      _model.dt = getDouble("dt"); //$NON-NLS-1$
      __dt_canBeChanged__ = true;
    }
    if("size".equals(_variable)) { // Sets the value of size
      _model.size = getDouble("size"); //$NON-NLS-1$
      __size_canBeChanged__ = true;
    }
    if("size2".equals(_variable)) { // Sets the value of size2
      _model.size2 = getDouble("size2"); //$NON-NLS-1$
      __size2_canBeChanged__ = true;
    }
    if("stroke".equals(_variable)) { // Sets the value of stroke
      _model.stroke = getDouble("stroke"); //$NON-NLS-1$
      __stroke_canBeChanged__ = true;
    }
    if("pi".equals(_variable)) { // Sets the value of pi
      _model.pi = getDouble("pi"); //$NON-NLS-1$
      __pi_canBeChanged__ = true;
    }
    if("npt".equals(_variable)) { // Sets the value of npt
      // npt is the only variable read with getInt, so the model field is an int here. Every other
      // numeric variable uses getDouble.
      _model.npt = getInt("npt"); //$NON-NLS-1$
      __npt_canBeChanged__ = true;
    }
    if("ytop".equals(_variable)) { // Sets the value of ytop
      _model.ytop = getDouble("ytop"); //$NON-NLS-1$
      __ytop_canBeChanged__ = true;
    }
    if("yd".equals(_variable)) { // Sets the value of yd
      _model.yd = getDouble("yd"); //$NON-NLS-1$
      __yd_canBeChanged__ = true;
    }
    if("attached".equals(_variable)) { // Sets the value of attached
      // attached, showv and showf are read with getBoolean. showv and showf are the variables the
      // two check boxes write.
      _model.attached = getBoolean("attached"); //$NON-NLS-1$
      __attached_canBeChanged__ = true;
    }
    if("showv".equals(_variable)) { // Sets the value of showv
      _model.showv = getBoolean("showv"); //$NON-NLS-1$
      __showv_canBeChanged__ = true;
    }
    if("showf".equals(_variable)) { // Sets the value of showf
      _model.showf = getBoolean("showf"); //$NON-NLS-1$
      __showf_canBeChanged__ = true;
    }
    if("x".equals(_variable)) { // Sets the value of x
      _model.x = getDouble("x"); //$NON-NLS-1$
      __x_canBeChanged__ = true;
    }
    if("y".equals(_variable)) { // Sets the value of y
      _model.y = getDouble("y"); //$NON-NLS-1$
      __y_canBeChanged__ = true;
    }
    if("m".equals(_variable)) { // Sets the value of m
      _model.m = getDouble("m"); //$NON-NLS-1$
      __m_canBeChanged__ = true;
    }
    if("g".equals(_variable)) { // Sets the value of g
      _model.g = getDouble("g"); //$NON-NLS-1$
      __g_canBeChanged__ = true;
    }
    // M is handled separately from m below. Both are bound to their own sliders and have separate
    // flags.
    if("M".equals(_variable)) { // Sets the value of M
      _model.M = getDouble("M"); //$NON-NLS-1$
      __M_canBeChanged__ = true;
    }
    if("cta".equals(_variable)) { // Sets the value of cta
      _model.cta = getDouble("cta"); //$NON-NLS-1$
      __cta_canBeChanged__ = true;
    }
    if("omega".equals(_variable)) { // Sets the value of omega
      _model.omega = getDouble("omega"); //$NON-NLS-1$
      __omega_canBeChanged__ = true;
    }
    if("b".equals(_variable)) { // Sets the value of b
      _model.b = getDouble("b"); //$NON-NLS-1$
      __b_canBeChanged__ = true;
    }
    if("tmp".equals(_variable)) { // Sets the value of tmp
      _model.tmp = getDouble("tmp"); //$NON-NLS-1$
      __tmp_canBeChanged__ = true;
    }
    if("vy".equals(_variable)) { // Sets the value of vy
      _model.vy = getDouble("vy"); //$NON-NLS-1$
      __vy_canBeChanged__ = true;
    }
    if("x1".equals(_variable)) { // Sets the value of x1
      _model.x1 = getDouble("x1"); //$NON-NLS-1$
      __x1_canBeChanged__ = true;
    }
    if("y1".equals(_variable)) { // Sets the value of y1
      _model.y1 = getDouble("y1"); //$NON-NLS-1$
      __y1_canBeChanged__ = true;
    }
    if("vy1".equals(_variable)) { // Sets the value of vy1
      _model.vy1 = getDouble("vy1"); //$NON-NLS-1$
      __vy1_canBeChanged__ = true;
    }
    if("k1".equals(_variable)) { // Sets the value of k1
      _model.k1 = getDouble("k1"); //$NON-NLS-1$
      __k1_canBeChanged__ = true;
    }
    if("L1".equals(_variable)) { // Sets the value of L1
      _model.L1 = getDouble("L1"); //$NON-NLS-1$
      __L1_canBeChanged__ = true;
    }
    if("f1".equals(_variable)) { // Sets the value of f1
      _model.f1 = getDouble("f1"); //$NON-NLS-1$
      __f1_canBeChanged__ = true;
    }
    if("x2".equals(_variable)) { // Sets the value of x2
      _model.x2 = getDouble("x2"); //$NON-NLS-1$
      __x2_canBeChanged__ = true;
    }
    if("y2".equals(_variable)) { // Sets the value of y2
      _model.y2 = getDouble("y2"); //$NON-NLS-1$
      __y2_canBeChanged__ = true;
    }
    if("vy2".equals(_variable)) { // Sets the value of vy2
      _model.vy2 = getDouble("vy2"); //$NON-NLS-1$
      __vy2_canBeChanged__ = true;
    }
    if("k2".equals(_variable)) { // Sets the value of k2
      _model.k2 = getDouble("k2"); //$NON-NLS-1$
      __k2_canBeChanged__ = true;
    }
    if("L2".equals(_variable)) { // Sets the value of L2
      _model.L2 = getDouble("L2"); //$NON-NLS-1$
      __L2_canBeChanged__ = true;
    }
    if("f2".equals(_variable)) { // Sets the value of f2
      _model.f2 = getDouble("f2"); //$NON-NLS-1$
      __f2_canBeChanged__ = true;
    }
    if("xc".equals(_variable)) { // Sets the value of xc
      _model.xc = getDouble("xc"); //$NON-NLS-1$
      __xc_canBeChanged__ = true;
    }
    if("yc2".equals(_variable)) { // Sets the value of yc2
      _model.yc2 = getDouble("yc2"); //$NON-NLS-1$
      __yc2_canBeChanged__ = true;
    }
    if("yc".equals(_variable)) { // Sets the value of yc
      _model.yc = getDouble("yc"); //$NON-NLS-1$
      __yc_canBeChanged__ = true;
    }
    if("L".equals(_variable)) { // Sets the value of L
      _model.L = getDouble("L"); //$NON-NLS-1$
      __L_canBeChanged__ = true;
    }
    if("d".equals(_variable)) { // Sets the value of d
      _model.d = getDouble("d"); //$NON-NLS-1$
      __d_canBeChanged__ = true;
    }
    if("I".equals(_variable)) { // Sets the value of I
      _model.I = getDouble("I"); //$NON-NLS-1$
      __I_canBeChanged__ = true;
    }
  }

  /**
   * Assigns the value of the model variables to the view
   */
  @Override
  public void propagateValues() {
    // The playing and paused states are pushed on every call with no flag check. playPauseButton
    // is bound to _isPaused, so its label follows the simulation state even though the button
    // changes nothing itself.
    setValue("_isPlaying", _simulation.isPlaying()); //$NON-NLS-1$
    setValue("_isPaused", _simulation.isPaused()); //$NON-NLS-1$
    // Each guarded branch writes one model field to the view variable of the same name, but only
    // while its flag is true. For example, after blockVariable("range"), this branch is skipped,
    // and the model's range does not overwrite the view value until read("range") or reset sets
    // the flag again.
    if(__range_canBeChanged__) { // Gets the value of range
      setValue("range", _model.range); //$NON-NLS-1$
    }
    if(__xmin_canBeChanged__) { // Gets the value of xmin
      setValue("xmin", _model.xmin); //$NON-NLS-1$
    }
    if(__xmax_canBeChanged__) { // Gets the value of xmax
      setValue("xmax", _model.xmax); //$NON-NLS-1$
    }
    if(__ymin_canBeChanged__) { // Gets the value of ymin
      setValue("ymin", _model.ymin); //$NON-NLS-1$
    }
    if(__ymax_canBeChanged__) { // Gets the value of ymax
      setValue("ymax", _model.ymax); //$NON-NLS-1$
    }
    if(__t_canBeChanged__) { // Gets the value of t
      setValue("t", _model.t); //$NON-NLS-1$
    }
    if(__dt_canBeChanged__) { // Gets the value of dt
      setValue("dt", _model.dt); //$NON-NLS-1$
    }
    if(__size_canBeChanged__) { // Gets the value of size
      setValue("size", _model.size); //$NON-NLS-1$
    }
    if(__size2_canBeChanged__) { // Gets the value of size2
      setValue("size2", _model.size2); //$NON-NLS-1$
    }
    if(__stroke_canBeChanged__) { // Gets the value of stroke
      setValue("stroke", _model.stroke); //$NON-NLS-1$
    }
    if(__pi_canBeChanged__) { // Gets the value of pi
      setValue("pi", _model.pi); //$NON-NLS-1$
    }
    if(__npt_canBeChanged__) { // Gets the value of npt
      // npt is sent as an int. attached, showv and showf further down are sent as booleans,
      // matching the types read uses.
      setValue("npt", _model.npt); //$NON-NLS-1$
    }
    if(__ytop_canBeChanged__) { // Gets the value of ytop
      setValue("ytop", _model.ytop); //$NON-NLS-1$
    }
    if(__yd_canBeChanged__) { // Gets the value of yd
      setValue("yd", _model.yd); //$NON-NLS-1$
    }
    if(__attached_canBeChanged__) { // Gets the value of attached
      setValue("attached", _model.attached); //$NON-NLS-1$
    }
    if(__showv_canBeChanged__) { // Gets the value of showv
      setValue("showv", _model.showv); //$NON-NLS-1$
    }
    if(__showf_canBeChanged__) { // Gets the value of showf
      setValue("showf", _model.showf); //$NON-NLS-1$
    }
    if(__x_canBeChanged__) { // Gets the value of x
      setValue("x", _model.x); //$NON-NLS-1$
    }
    if(__y_canBeChanged__) { // Gets the value of y
      setValue("y", _model.y); //$NON-NLS-1$
    }
    // The view variable m written here is the mass value. The progress bar element also named "m"
    // shows omega instead.
    if(__m_canBeChanged__) { // Gets the value of m
      setValue("m", _model.m); //$NON-NLS-1$
    }
    if(__g_canBeChanged__) { // Gets the value of g
      setValue("g", _model.g); //$NON-NLS-1$
    }
    // M is pushed separately from m, so each of the two mass sliders shows its own field.
    if(__M_canBeChanged__) { // Gets the value of M
      setValue("M", _model.M); //$NON-NLS-1$
    }
    if(__cta_canBeChanged__) { // Gets the value of cta
      setValue("cta", _model.cta); //$NON-NLS-1$
    }
    if(__omega_canBeChanged__) { // Gets the value of omega
      setValue("omega", _model.omega); //$NON-NLS-1$
    }
    if(__b_canBeChanged__) { // Gets the value of b
      setValue("b", _model.b); //$NON-NLS-1$
    }
    if(__tmp_canBeChanged__) { // Gets the value of tmp
      setValue("tmp", _model.tmp); //$NON-NLS-1$
    }
    if(__vy_canBeChanged__) { // Gets the value of vy
      setValue("vy", _model.vy); //$NON-NLS-1$
    }
    if(__x1_canBeChanged__) { // Gets the value of x1
      setValue("x1", _model.x1); //$NON-NLS-1$
    }
    // y1, x1, vy1 and the following 1 and 2 variables position spring1, spring12, segment12 and
    // the two force arrows, through the bindings set in createControl.
    if(__y1_canBeChanged__) { // Gets the value of y1
      setValue("y1", _model.y1); //$NON-NLS-1$
    }
    if(__vy1_canBeChanged__) { // Gets the value of vy1
      setValue("vy1", _model.vy1); //$NON-NLS-1$
    }
    if(__k1_canBeChanged__) { // Gets the value of k1
      setValue("k1", _model.k1); //$NON-NLS-1$
    }
    if(__L1_canBeChanged__) { // Gets the value of L1
      setValue("L1", _model.L1); //$NON-NLS-1$
    }
    if(__f1_canBeChanged__) { // Gets the value of f1
      setValue("f1", _model.f1); //$NON-NLS-1$
    }
    if(__x2_canBeChanged__) { // Gets the value of x2
      setValue("x2", _model.x2); //$NON-NLS-1$
    }
    if(__y2_canBeChanged__) { // Gets the value of y2
      setValue("y2", _model.y2); //$NON-NLS-1$
    }
    if(__vy2_canBeChanged__) { // Gets the value of vy2
      setValue("vy2", _model.vy2); //$NON-NLS-1$
    }
    if(__k2_canBeChanged__) { // Gets the value of k2
      setValue("k2", _model.k2); //$NON-NLS-1$
    }
    if(__L2_canBeChanged__) { // Gets the value of L2
      setValue("L2", _model.L2); //$NON-NLS-1$
    }
    if(__f2_canBeChanged__) { // Gets the value of f2
      setValue("f2", _model.f2); //$NON-NLS-1$
    }
    if(__xc_canBeChanged__) { // Gets the value of xc
      setValue("xc", _model.xc); //$NON-NLS-1$
    }
    if(__yc2_canBeChanged__) { // Gets the value of yc2
      setValue("yc2", _model.yc2); //$NON-NLS-1$
    }
    if(__yc_canBeChanged__) { // Gets the value of yc
      setValue("yc", _model.yc); //$NON-NLS-1$
    }
    if(__L_canBeChanged__) { // Gets the value of L
      setValue("L", _model.L); //$NON-NLS-1$
    }
    if(__d_canBeChanged__) { // Gets the value of d
      setValue("d", _model.d); //$NON-NLS-1$
    }
    if(__I_canBeChanged__) { // Gets the value of I
      setValue("I", _model.I); //$NON-NLS-1$
    }
  }

  /**
   * Blocks the calls to variables that are being changed
   * @param _variable java.lang.String
   */
  public void blockVariable(String _variable) {
    // Only clears flags. Once a name is passed here, propagateValues stops pushing that variable
    // until read with the same name or reset sets the flag again. A null or unknown name matches
    // no branch and changes nothing. Calling it twice for the same name has the same effect as
    // calling it once.
    if("range".equals(_variable)) {
      __range_canBeChanged__ = false;
    }
    if("xmin".equals(_variable)) {
      __xmin_canBeChanged__ = false;
    }
    if("xmax".equals(_variable)) {
      __xmax_canBeChanged__ = false;
    }
    if("ymin".equals(_variable)) {
      __ymin_canBeChanged__ = false;
    }
    if("ymax".equals(_variable)) {
      __ymax_canBeChanged__ = false;
    }
    if("t".equals(_variable)) {
      __t_canBeChanged__ = false;
    }
    if("dt".equals(_variable)) {
      __dt_canBeChanged__ = false;
    }
    if("size".equals(_variable)) {
      __size_canBeChanged__ = false;
    }
    if("size2".equals(_variable)) {
      __size2_canBeChanged__ = false;
    }
    if("stroke".equals(_variable)) {
      __stroke_canBeChanged__ = false;
    }
    if("pi".equals(_variable)) {
      __pi_canBeChanged__ = false;
    }
    if("npt".equals(_variable)) {
      __npt_canBeChanged__ = false;
    }
    if("ytop".equals(_variable)) {
      __ytop_canBeChanged__ = false;
    }
    if("yd".equals(_variable)) {
      __yd_canBeChanged__ = false;
    }
    if("attached".equals(_variable)) {
      __attached_canBeChanged__ = false;
    }
    if("showv".equals(_variable)) {
      __showv_canBeChanged__ = false;
    }
    if("showf".equals(_variable)) {
      __showf_canBeChanged__ = false;
    }
    if("x".equals(_variable)) {
      __x_canBeChanged__ = false;
    }
    if("y".equals(_variable)) {
      __y_canBeChanged__ = false;
    }
    if("m".equals(_variable)) {
      __m_canBeChanged__ = false;
    }
    if("g".equals(_variable)) {
      __g_canBeChanged__ = false;
    }
    // Case matters here as in read: "M" blocks only the M flag, and "m" below it is unaffected.
    if("M".equals(_variable)) {
      __M_canBeChanged__ = false;
    }
    if("cta".equals(_variable)) {
      __cta_canBeChanged__ = false;
    }
    if("omega".equals(_variable)) {
      __omega_canBeChanged__ = false;
    }
    if("b".equals(_variable)) {
      __b_canBeChanged__ = false;
    }
    if("tmp".equals(_variable)) {
      __tmp_canBeChanged__ = false;
    }
    if("vy".equals(_variable)) {
      __vy_canBeChanged__ = false;
    }
    if("x1".equals(_variable)) {
      __x1_canBeChanged__ = false;
    }
    if("y1".equals(_variable)) {
      __y1_canBeChanged__ = false;
    }
    if("vy1".equals(_variable)) {
      __vy1_canBeChanged__ = false;
    }
    if("k1".equals(_variable)) {
      __k1_canBeChanged__ = false;
    }
    if("L1".equals(_variable)) {
      __L1_canBeChanged__ = false;
    }
    if("f1".equals(_variable)) {
      __f1_canBeChanged__ = false;
    }
    if("x2".equals(_variable)) {
      __x2_canBeChanged__ = false;
    }
    if("y2".equals(_variable)) {
      __y2_canBeChanged__ = false;
    }
    if("vy2".equals(_variable)) {
      __vy2_canBeChanged__ = false;
    }
    if("k2".equals(_variable)) {
      __k2_canBeChanged__ = false;
    }
    if("L2".equals(_variable)) {
      __L2_canBeChanged__ = false;
    }
    if("f2".equals(_variable)) {
      __f2_canBeChanged__ = false;
    }
    if("xc".equals(_variable)) {
      __xc_canBeChanged__ = false;
    }
    if("yc2".equals(_variable)) {
      __yc2_canBeChanged__ = false;
    }
    if("yc".equals(_variable)) {
      __yc_canBeChanged__ = false;
    }
    if("L".equals(_variable)) {
      __L_canBeChanged__ = false;
    }
    if("d".equals(_variable)) {
      __d_canBeChanged__ = false;
    }
    if("I".equals(_variable)) {
      __I_canBeChanged__ = false;
    }
  }


  /**
   * Creates the GUI elements
   */
  private void createControl() {
    addElement(new ControlFrame(), "_TOP_SECRET_").setProperty("waitForReset", "true")
                     .setProperty("visible", "false")
                     .setProperty("background", "green")
                     .setProperty("size", "100,100");
    // Main window. Its title and size go through translateString, which takes a resource key and a
    // quoted default ("Frame", "705,505"). exit and onExit route window closing to
    // _model._onExit(). Like every element below, it sets _ejs_SecondAction_ to
    // updateAfterModelAction().
    drawingFrame = (Component)addElement(new ControlFrame(), "drawingFrame")
                     .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
                     .setProperty("exit", "true")
                     .setProperty("onExit", "_model._onExit()")
                     .setProperty("waitForReset", "true")
                     .setProperty("title", _simulation.translateString("View.drawingFrame.title", "\"Frame\""))
                     .setProperty("layout", "border")
                     .setProperty("visible", "true")
                     .setProperty("location", "256,-21")
                     .setProperty("size", _simulation.translateString("View.drawingFrame.size", "\"705,505\""))
                     .getObject();
    // Center area of the window, with a one-row grid holding just the drawing panel. Elements are
    // added parent-first throughout this method: each "parent" value names an element created
    // earlier.
    panel = (JPanel)addElement(new ControlPanel(), "panel")
                     .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
                     .setProperty("position", "center")
                     .setProperty("parent", "drawingFrame")
                     .setProperty("layout", "GRID:1,0,0,0")
                     .getObject();
    // The bounds are given as the names of view variables, not as numbers, so the visible region
    // follows xmin, xmax, ymin and ymax. Autoscale is off on both axes, so those bounds are used
    // as given. square keeps one world unit the same length on both axes.
    drawingPanel = (DrawingPanel2D)addElement(new ControlDrawingPanel(), "drawingPanel")
                     .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
                     .setProperty("position", "center")
                     .setProperty("parent", "panel")
                     .setProperty("autoscaleX", "false")
                     .setProperty("autoscaleY", "false")
                     .setProperty("minimumX", "xmin")
                     .setProperty("maximumX", "xmax")
                     .setProperty("minimumY", "ymin")
                     .setProperty("maximumY", "ymax")
                     .setProperty("square", "true")
                     .setProperty("background", "BLACK")
                     .getObject();
    // Rectangle placed at x 0 and y ymax, with its reference point on its NORTH side, so it lies
    // along the top of the visible region. Its width and height come from two _model methods
    // instead of from variables.
    shapetop = (ElementShape)addElement(new ControlShape2D(), "shapetop")
                     .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
                     .setProperty("parent", "drawingPanel")
                     .setProperty("x", "0")
                     .setProperty("y", "ymax")
                     .setProperty("sizeX", "%_model._method_for_shapetop_sizeX()%")
                     .setProperty("sizeY", "%_model._method_for_shapetop_sizeY()%")
                     .setProperty("style", "RECTANGLE")
                     .setProperty("elementposition", "NORTH")
                     .setProperty("fillColor", "LIGHTGRAY")
                     .getObject();
    // Image at (x, y) with both sizes bound to size. Whether it can be dragged comes from a _model
    // method, and dragging and releasing call _model methods. The image file name goes through
    // translateString with a default.
    image = (ElementImage)addElement(new ControlImage2D(), "image")
                     .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
                     .setProperty("parent", "drawingPanel")
                     .setProperty("x", "x")
                     .setProperty("y", "y")
                     .setProperty("sizeX", "size")
                     .setProperty("sizeY", "size")
                     .setProperty("enabledPosition", "%_model._method_for_image_enabledPosition()%")
                     .setProperty("dragAction", "_model._method_for_image_dragAction()")
                     .setProperty("releaseAction", "_model._method_for_image_releaseAction()")
                     .setProperty("imageFile", _simulation.translateString("View.image.imageFile", "\"ballBlue16.gif\""))
                     .getObject();
    // Spring drawn from (x1, y1). Its extent and line width come from _model methods, and its coil
    // radius is bound to size2. spring12 below has the same form, anchored at (x2, y2).
    spring1 = (ElementSpring)addElement(new ControlSpring2D(), "spring1")
                     .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
                     .setProperty("parent", "drawingPanel")
                     .setProperty("x", "x1")
                     .setProperty("y", "y1")
                     .setProperty("sizeX", "%_model._method_for_spring1_sizeX()%")
                     .setProperty("sizeY", "%_model._method_for_spring1_sizeY()%")
                     .setProperty("radius", "size2")
                     .setProperty("lineColor", "128,192,0")
                     .setProperty("lineWidth", "%_model._method_for_spring1_lineWidth()%")
                     .getObject();
    spring12 = (ElementSpring)addElement(new ControlSpring2D(), "spring12")
                     .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
                     .setProperty("parent", "drawingPanel")
                     .setProperty("x", "x2")
                     .setProperty("y", "y2")
                     .setProperty("sizeX", "%_model._method_for_spring12_sizeX()%")
                     .setProperty("sizeY", "%_model._method_for_spring12_sizeY()%")
                     .setProperty("radius", "size2")
                     .setProperty("lineColor", "128,192,0")
                     .setProperty("lineWidth", "%_model._method_for_spring12_lineWidth()%")
                     .getObject();
    // Segment starting at (x1, y1), with its extent from _model methods. Its line width is bound
    // to M, so for example M = 5 draws a line of width 5, and moving the M slider changes the
    // thickness.
    segment12 = (ElementSegment)addElement(new ControlSegment2D(), "segment12")
                     .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
                     .setProperty("parent", "drawingPanel")
                     .setProperty("x", "x1")
                     .setProperty("y", "y1")
                     .setProperty("sizeX", "%_model._method_for_segment12_sizeX()%")
                     .setProperty("sizeY", "%_model._method_for_segment12_sizeY()%")
                     .setProperty("lineColor", "255,192,64")
                     .setProperty("lineWidth", "M")
                     .getObject();
    // Segment at (xc, yc2) whose position can always be dragged, because enabledPosition is the
    // constant true. Each drag calls _model._method_for_segmentV_dragAction().
    segmentV = (ElementSegment)addElement(new ControlSegment2D(), "segmentV")
                     .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
                     .setProperty("parent", "drawingPanel")
                     .setProperty("x", "xc")
                     .setProperty("y", "yc2")
                     .setProperty("sizeX", "%_model._method_for_segmentV_sizeX()%")
                     .setProperty("sizeY", "%_model._method_for_segmentV_sizeY()%")
                     .setProperty("enabledPosition", "true")
                     .setProperty("dragAction", "_model._method_for_segmentV_dragAction()")
                     .setProperty("lineColor", "255,192,64")
                     .getObject();
    // sizeX 0 keeps the arrow vertical, and its length follows vy. Visibility comes from a _model
    // method, not from a variable, and its line width is bound to stroke.
    arrowV = (ElementArrow)addElement(new ControlArrow2D(), "arrowV")
                     .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
                     .setProperty("parent", "drawingPanel")
                     .setProperty("x", "x")
                     .setProperty("y", "y")
                     .setProperty("sizeX", "0")
                     .setProperty("sizeY", "vy")
                     .setProperty("visible", "%_model._method_for_arrowV_visible()%")
                     .setProperty("lineColor", "128,0,255")
                     .setProperty("fillColor", "128,0,255")
                     .setProperty("lineWidth", "stroke")
                     .getObject();
    // Vertical force arrow at (x1, y1) with length f1. scaley 0.1 scales the drawn vertical size,
    // so f1 = 20 is drawn as 2 world units. arrowf2 below repeats this at (x2, y2) with f2.
    arrowf1 = (ElementArrow)addElement(new ControlArrow2D(), "arrowf1")
                     .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
                     .setProperty("parent", "drawingPanel")
                     .setProperty("x", "x1")
                     .setProperty("y", "y1")
                     .setProperty("sizeX", "0")
                     .setProperty("sizeY", "f1")
                     .setProperty("scaley", "0.1")
                     .setProperty("visible", "%_model._method_for_arrowf1_visible()%")
                     .setProperty("lineColor", "192,128,64")
                     .setProperty("fillColor", "192,128,64")
                     .setProperty("lineWidth", "stroke")
                     .getObject();
    arrowf2 = (ElementArrow)addElement(new ControlArrow2D(), "arrowf2")
                     .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
                     .setProperty("parent", "drawingPanel")
                     .setProperty("x", "x2")
                     .setProperty("y", "y2")
                     .setProperty("sizeX", "0")
                     .setProperty("sizeY", "f2")
                     .setProperty("scaley", "0.1")
                     .setProperty("visible", "%_model._method_for_arrowf2_visible()%")
                     .setProperty("lineColor", "192,128,64")
                     .setProperty("fillColor", "192,128,64")
                     .setProperty("lineWidth", "stroke")
                     .getObject();
    // Right-hand column of the window. panel2 inside it takes the south position, so the controls
    // sit at the bottom of this column.
    panel4 = (JPanel)addElement(new ControlPanel(), "panel4")
                     .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
                     .setProperty("position", "east")
                     .setProperty("parent", "drawingFrame")
                     .setProperty("layout", "BORDER:0,0")
                     .setProperty("background", "DARKGRAY")
                     .getObject();
    panel2 = (JPanel)addElement(new ControlPanel(), "panel2")
                     .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
                     .setProperty("position", "south")
                     .setProperty("parent", "panel4")
                     .setProperty("layout", "BORDER:0,0")
                     .getObject();
    // GRID:0,1 gives a single column with as many rows as needed, so the five sliders stack
    // vertically in the order they are added.
    panel3 = (JPanel)addElement(new ControlPanel(), "panel3")
                     .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
                     .setProperty("position", "north")
                     .setProperty("parent", "panel2")
                     .setProperty("layout", "GRID:0,1,0,0")
                     .setProperty("foreground", "192,0,255")
                     .getObject();
    // Slider bound to k1 over 10.0 to 100.0 with 10 ticks. closest snaps the value to the nearest
    // tick. The display format goes through translateString with a default.
    sliderk1 = (JSliderDouble)addElement(new ControlSlider(), "sliderk1")
                     .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
                     .setProperty("position", "center")
                     .setProperty("parent", "panel3")
                     .setProperty("variable", "k1")
                     .setProperty("minimum", "10.0")
                     .setProperty("maximum", "100.0")
                     .setProperty("format", _simulation.translateString("View.sliderk1.format", "\"k1=0.0\""))
                     .setProperty("ticks", "10")
                     .setProperty("closest", "true")
                     .getObject();
    // Despite its name, this slider writes k2. Its range and ticks are the same as sliderk1's.
    sliderk12 = (JSliderDouble)addElement(new ControlSlider(), "sliderk12")
                     .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
                     .setProperty("parent", "panel3")
                     .setProperty("variable", "k2")
                     .setProperty("minimum", "10.0")
                     .setProperty("maximum", "100.0")
                     .setProperty("format", _simulation.translateString("View.sliderk12.format", "\"k2=0.0\""))
                     .setProperty("ticks", "10")
                     .setProperty("closest", "true")
                     .getObject();
    // The only slider that sets an explicit value property as well as a variable binding. Its
    // range is 0.0 to 1.5 with 16 ticks.
    sliderb = (JSliderDouble)addElement(new ControlSlider(), "sliderb")
                     .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
                     .setProperty("parent", "panel3")
                     .setProperty("variable", "b")
                     .setProperty("value", "0.49994999999999995")
                     .setProperty("minimum", "0.0")
                     .setProperty("maximum", "1.5")
                     .setProperty("format", _simulation.translateString("View.sliderb.format", "\"b=0.0\""))
                     .setProperty("ticks", "16")
                     .setProperty("closest", "true")
                     .getObject();
    // Mass sliders. m and M each range from 1.0 to 10.0 with 10 ticks. Because segment12's width
    // is bound to M, moving sliderM also redraws that segment.
    sliderm = (JSliderDouble)addElement(new ControlSlider(), "sliderm")
                     .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
                     .setProperty("parent", "panel3")
                     .setProperty("variable", "m")
                     .setProperty("minimum", "1.0")
                     .setProperty("maximum", "10.0")
                     .setProperty("format", _simulation.translateString("View.sliderm.format", "\"m=0.0\""))
                     .setProperty("ticks", "10")
                     .setProperty("closest", "true")
                     .getObject();
    sliderM = (JSliderDouble)addElement(new ControlSlider(), "sliderM")
                     .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
                     .setProperty("parent", "panel3")
                     .setProperty("variable", "M")
                     .setProperty("minimum", "1.0")
                     .setProperty("maximum", "10.0")
                     .setProperty("format", _simulation.translateString("View.sliderM.format", "\"M=0.0\""))
                     .setProperty("ticks", "10")
                     .setProperty("closest", "true")
                     .getObject();
    // VBOX stacks the row of buttons, the check boxes and the progress bars vertically.
    panel5 = (JPanel)addElement(new ControlPanel(), "panel5")
                     .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
                     .setProperty("position", "south")
                     .setProperty("parent", "panel2")
                     .setProperty("layout", "VBOX")
                     .getObject();
    buttonsPanel = (JPanel)addElement(new ControlPanel(), "buttonsPanel")
                     .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
                     .setProperty("position", "center")
                     .setProperty("parent", "panel5")
                     .setProperty("layout", "GRID:1,0,0,0")
                     .setProperty("borderType", "LOWERED_ETCHED")
                     .setProperty("background", "BLACK")
                     .getObject();
    // Reset button. Its text and icon path go through translateString, and its action calls
    // _model._method_for_resetButton_action().
    resetButton = (JButton)addElement(new ControlButton(), "resetButton")
                     .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
                     .setProperty("parent", "buttonsPanel")
                     .setProperty("text", _simulation.translateString("View.resetButton.text", "\"Reset\""))
                     .setProperty("image", _simulation.translateString("View.resetButton.image", "/org/opensourcephysics/resources/controls/images/reset.gif"))
                     .setProperty("action", "_model._method_for_resetButton_action()")
                     .setProperty("foreground", "128,192,255")
                     .getObject();
    // Whether this button is enabled is computed by a _model method. Its action calls another
    // _model method.
    buttoninit = (JButton)addElement(new ControlButton(), "buttoninit")
                     .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
                     .setProperty("parent", "buttonsPanel")
                     .setProperty("text", _simulation.translateString("View.buttoninit.text", "\"init\""))
                     .setProperty("enabled", "%_model._method_for_buttoninit_enabled()%")
                     .setProperty("action", "_model._method_for_buttoninit_action()")
                     .setProperty("foreground", "128,192,255")
                     .getObject();
    // Two-state button bound to _isPaused, which propagateValues refreshes from the simulation on
    // every call. The On state shows "Play" and runs actionOn, and the Off state shows "Pause" and
    // runs actionOff, each with its own translated text and icon.
    playPauseButton = (JButton)addElement(new ControlTwoStateButton(), "playPauseButton")
                     .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
                     .setProperty("parent", "buttonsPanel")
                     .setProperty("variable", "_isPaused")
                     .setProperty("textOn", _simulation.translateString("View.playPauseButton.textOn", "\"Play\""))
                     .setProperty("imageOn", _simulation.translateString("View.playPauseButton.imageOn", "/org/opensourcephysics/resources/controls/images/play.gif"))
                     .setProperty("actionOn", "_model._method_for_playPauseButton_actionOn()")
                     .setProperty("foreground", "128,192,255")
                     .setProperty("textOff", _simulation.translateString("View.playPauseButton.textOff", "\"Pause\""))
                     .setProperty("imageOff", _simulation.translateString("View.playPauseButton.imageOff", "/org/opensourcephysics/resources/controls/images/pause.gif"))
                     .setProperty("actionOff", "_model._method_for_playPauseButton_actionOff()")
                     .setProperty("foregroundOff", "128,192,255")
                     .getObject();
    panel6 = (JPanel)addElement(new ControlPanel(), "panel6")
                     .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
                     .setProperty("parent", "panel5")
                     .setProperty("layout", "HBOX")
                     .getObject();
    // Check boxes write showv and showf through their variable bindings. The arrows' visibility
    // comes from _model methods, not directly from these variables.
    checkBoxshowv = (JCheckBox)addElement(new ControlCheckBox(), "checkBoxshowv")
                     .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
                     .setProperty("parent", "panel6")
                     .setProperty("variable", "showv")
                     .setProperty("text", _simulation.translateString("View.checkBoxshowv.text", "\"show V\""))
                     .setProperty("foreground", "192,192,0")
                     .getObject();
    checkBoxshowf = (JCheckBox)addElement(new ControlCheckBox(), "checkBoxshowf")
                     .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
                     .setProperty("parent", "panel6")
                     .setProperty("variable", "showf")
                     .setProperty("text", _simulation.translateString("View.checkBoxshowf.text", "\"show F\""))
                     .setProperty("foreground", "192,192,0")
                     .getObject();
    panel7 = (JPanel)addElement(new ControlPanel(), "panel7")
                     .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
                     .setProperty("parent", "panel5")
                     .setProperty("layout", "HBOX")
                     .getObject();
    // Horizontal bar bound to y with minimum 0.0. No maximum is set here.
    y = (JProgressBar)addElement(new ControlBar(), "y")
                     .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
                     .setProperty("parent", "panel7")
                     .setProperty("variable", "y")
                     .setProperty("minimum", "0.0")
                     .setProperty("format", _simulation.translateString("View.y.format", "\"y = 0.0\""))
                     .setProperty("orientation", "HORIZONTAL")
                     .getObject();
    // Bar held in the field m and registered as "m", but bound to omega. Its format default also
    // names omega.
    m = (JProgressBar)addElement(new ControlBar(), "m")
                     .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
                     .setProperty("parent", "panel7")
                     .setProperty("variable", "omega")
                     .setProperty("minimum", "0.0")
                     .setProperty("format", _simulation.translateString("View.m.format", "\"omega = 0.0\""))
                     .setProperty("orientation", "HORIZONTAL")
                     .getObject();
  }

  /**
   * Resets the GUI elements
   */
  @Override
  public void reset() {
    // Reapplies only the constant-valued properties from createControl, such as colors, styles,
    // slider ranges and translated texts. Properties bound to variables or to _model methods are
    // not repeated, because their values come from the model.
    getElement("drawingFrame")
                     .setProperty("title", _simulation.translateString("View.drawingFrame.title", "\"Frame\""))
                     .setProperty("visible", "true");
    // Elements with no constant properties to restore are only looked up, and no property changes
    // on them.
    getElement("panel");
    getElement("drawingPanel")
                     .setProperty("autoscaleX", "false")
                     .setProperty("autoscaleY", "false")
                     .setProperty("square", "true")
                     .setProperty("background", "BLACK");
    getElement("shapetop")
                     .setProperty("x", "0")
                     .setProperty("style", "RECTANGLE")
                     .setProperty("elementposition", "NORTH")
                     .setProperty("fillColor", "LIGHTGRAY");
    getElement("image")
                     .setProperty("imageFile", _simulation.translateString("View.image.imageFile", "\"ballBlue16.gif\""));
    getElement("spring1")
                     .setProperty("lineColor", "128,192,0");
    getElement("spring12")
                     .setProperty("lineColor", "128,192,0");
    getElement("segment12")
                     .setProperty("lineColor", "255,192,64");
    getElement("segmentV")
                     .setProperty("enabledPosition", "true")
                     .setProperty("lineColor", "255,192,64");
    getElement("arrowV")
                     .setProperty("sizeX", "0")
                     .setProperty("lineColor", "128,0,255")
                     .setProperty("fillColor", "128,0,255");
    getElement("arrowf1")
                     .setProperty("sizeX", "0")
                     .setProperty("scaley", "0.1")
                     .setProperty("lineColor", "192,128,64")
                     .setProperty("fillColor", "192,128,64");
    getElement("arrowf2")
                     .setProperty("sizeX", "0")
                     .setProperty("scaley", "0.1")
                     .setProperty("lineColor", "192,128,64")
                     .setProperty("fillColor", "192,128,64");
    getElement("panel4")
                     .setProperty("background", "DARKGRAY");
    getElement("panel2");
    getElement("panel3")
                     .setProperty("foreground", "192,0,255");
    getElement("sliderk1")
                     .setProperty("minimum", "10.0")
                     .setProperty("maximum", "100.0")
                     .setProperty("format", _simulation.translateString("View.sliderk1.format", "\"k1=0.0\""))
                     .setProperty("ticks", "10")
                     .setProperty("closest", "true");
    getElement("sliderk12")
                     .setProperty("minimum", "10.0")
                     .setProperty("maximum", "100.0")
                     .setProperty("format", _simulation.translateString("View.sliderk12.format", "\"k2=0.0\""))
                     .setProperty("ticks", "10")
                     .setProperty("closest", "true");
    // Restores sliderb's explicit initial value along with its range and ticks. The other sliders
    // restore range, format and ticks only.
    getElement("sliderb")
                     .setProperty("value", "0.49994999999999995")
                     .setProperty("minimum", "0.0")
                     .setProperty("maximum", "1.5")
                     .setProperty("format", _simulation.translateString("View.sliderb.format", "\"b=0.0\""))
                     .setProperty("ticks", "16")
                     .setProperty("closest", "true");
    getElement("sliderm")
                     .setProperty("minimum", "1.0")
                     .setProperty("maximum", "10.0")
                     .setProperty("format", _simulation.translateString("View.sliderm.format", "\"m=0.0\""))
                     .setProperty("ticks", "10")
                     .setProperty("closest", "true");
    getElement("sliderM")
                     .setProperty("minimum", "1.0")
                     .setProperty("maximum", "10.0")
                     .setProperty("format", _simulation.translateString("View.sliderM.format", "\"M=0.0\""))
                     .setProperty("ticks", "10")
                     .setProperty("closest", "true");
    getElement("panel5");
    getElement("buttonsPanel")
                     .setProperty("borderType", "LOWERED_ETCHED")
                     .setProperty("background", "BLACK");
    getElement("resetButton")
                     .setProperty("text", _simulation.translateString("View.resetButton.text", "\"Reset\""))
                     .setProperty("image", _simulation.translateString("View.resetButton.image", "/org/opensourcephysics/resources/controls/images/reset.gif"))
                     .setProperty("foreground", "128,192,255");
    getElement("buttoninit")
                     .setProperty("text", _simulation.translateString("View.buttoninit.text", "\"init\""))
                     .setProperty("foreground", "128,192,255");
    // Restores both label sets of the two-state button. Its actions and its _isPaused binding are
    // not repeated here.
    getElement("playPauseButton")
                     .setProperty("textOn", _simulation.translateString("View.playPauseButton.textOn", "\"Play\""))
                     .setProperty("imageOn", _simulation.translateString("View.playPauseButton.imageOn", "/org/opensourcephysics/resources/controls/images/play.gif"))
                     .setProperty("foreground", "128,192,255")
                     .setProperty("textOff", _simulation.translateString("View.playPauseButton.textOff", "\"Pause\""))
                     .setProperty("imageOff", _simulation.translateString("View.playPauseButton.imageOff", "/org/opensourcephysics/resources/controls/images/pause.gif"))
                     .setProperty("foregroundOff", "128,192,255");
    getElement("panel6");
    getElement("checkBoxshowv")
                     .setProperty("text", _simulation.translateString("View.checkBoxshowv.text", "\"show V\""))
                     .setProperty("foreground", "192,192,0");
    getElement("checkBoxshowf")
                     .setProperty("text", _simulation.translateString("View.checkBoxshowf.text", "\"show F\""))
                     .setProperty("foreground", "192,192,0");
    getElement("panel7");
    getElement("y")
                     .setProperty("minimum", "0.0")
                     .setProperty("format", _simulation.translateString("View.y.format", "\"y = 0.0\""))
                     .setProperty("orientation", "HORIZONTAL");
    // This is the progress bar named "m", the one bound to omega, not the mass value m.
    getElement("m")
                     .setProperty("minimum", "0.0")
                     .setProperty("format", _simulation.translateString("View.m.format", "\"omega = 0.0\""))
                     .setProperty("orientation", "HORIZONTAL");
    // Clears every block before super.reset(), so that afterwards propagateValues again pushes all
    // 45 model values to the view.
    __range_canBeChanged__ = true;
    __xmin_canBeChanged__ = true;
    __xmax_canBeChanged__ = true;
    __ymin_canBeChanged__ = true;
    __ymax_canBeChanged__ = true;
    __t_canBeChanged__ = true;
    __dt_canBeChanged__ = true;
    __size_canBeChanged__ = true;
    __size2_canBeChanged__ = true;
    __stroke_canBeChanged__ = true;
    __pi_canBeChanged__ = true;
    __npt_canBeChanged__ = true;
    __ytop_canBeChanged__ = true;
    __yd_canBeChanged__ = true;
    __attached_canBeChanged__ = true;
    __showv_canBeChanged__ = true;
    __showf_canBeChanged__ = true;
    __x_canBeChanged__ = true;
    __y_canBeChanged__ = true;
    __m_canBeChanged__ = true;
    __g_canBeChanged__ = true;
    __M_canBeChanged__ = true;
    __cta_canBeChanged__ = true;
    __omega_canBeChanged__ = true;
    __b_canBeChanged__ = true;
    __tmp_canBeChanged__ = true;
    __vy_canBeChanged__ = true;
    __x1_canBeChanged__ = true;
    __y1_canBeChanged__ = true;
    __vy1_canBeChanged__ = true;
    __k1_canBeChanged__ = true;
    __L1_canBeChanged__ = true;
    __f1_canBeChanged__ = true;
    __x2_canBeChanged__ = true;
    __y2_canBeChanged__ = true;
    __vy2_canBeChanged__ = true;
    __k2_canBeChanged__ = true;
    __L2_canBeChanged__ = true;
    __f2_canBeChanged__ = true;
    __xc_canBeChanged__ = true;
    __yc2_canBeChanged__ = true;
    __yc_canBeChanged__ = true;
    __L_canBeChanged__ = true;
    __d_canBeChanged__ = true;
    __I_canBeChanged__ = true;
    // The base-class reset runs last, after the element properties and all flags have been
    // restored.
    super.reset();
  }

}
