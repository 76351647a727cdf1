/*
 * Binds a twospringonemass model to its generated view and the EJS simulation runtime. The
 * constructor chooses translation and video helpers, links model and simulation to each other,
 * builds the view, sets timing, then resets. setViewLocale pushes translated titles, formats,
 * labels and icons onto named view elements. getWindowsList and getMainWindow both report the
 * single window "drawingFrame".
 */
package users.br.ahmed.twospringonemass_pkg;

import java.util.ArrayList;
import java.util.List;

import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.TranslatorUtil;
import org.colos.ejs.library.utils.TranslatorUtilClass;
import org.colos.ejs.library.utils.VideoUtilClass;
import org.opensourcephysics.display.OSPRuntime;

class twospringonemassSimulation extends Simulation {

  /**
   * The list holds only "drawingFrame", the same name getMainWindow returns and the constructor
   * captures in applet mode, so renaming that window means changing all three places.
   */
  public List<String> getWindowsList() {
    List<String> windows = new ArrayList<String>();
    windows.add("drawingFrame");
    return windows;
  }

  public String getMainWindow() { return "drawingFrame"; }

  protected void setViewLocale(){
    // Each translateString call pairs a resource key of the form View.element.property with a
    // default value, and the result is set on the matching element property.
    getView().getElement("drawingFrame").setProperty("title", translateString("View.drawingFrame.title","\"Frame\"")).setProperty("size", translateString("View.drawingFrame.size","\"705,505\""));
    // Elements without translatable properties are still looked up, but nothing is set on them.
    getView().getElement("panel"); 
    getView().getElement("drawingPanel"); 
    getView().getElement("shapetop"); 
    getView().getElement("image").setProperty("imageFile", translateString("View.image.imageFile","\"ballBlue16.gif\"")); 
    getView().getElement("spring1"); 
    getView().getElement("spring12"); 
    getView().getElement("segment12"); 
    getView().getElement("segmentV"); 
    getView().getElement("arrowV"); 
    getView().getElement("arrowf1"); 
    getView().getElement("arrowf2"); 
    getView().getElement("panel4"); 
    getView().getElement("panel2"); 
    getView().getElement("panel3"); 
    getView().getElement("sliderk1").setProperty("format", translateString("View.sliderk1.format","\"k1=0.0\"")); 
    getView().getElement("sliderk12").setProperty("format", translateString("View.sliderk12.format","\"k2=0.0\"")); 
    getView().getElement("sliderb").setProperty("format", translateString("View.sliderb.format","\"b=0.0\"")); 
    getView().getElement("sliderm").setProperty("format", translateString("View.sliderm.format","\"m=0.0\"")); 
    getView().getElement("sliderM").setProperty("format", translateString("View.sliderM.format","\"M=0.0\"")); 
    getView().getElement("panel5"); 
    getView().getElement("buttonsPanel"); 
    getView().getElement("resetButton").setProperty("text", translateString("View.resetButton.text","\"Reset\"")).setProperty("image", translateString("View.resetButton.image","/org/opensourcephysics/resources/controls/images/reset.gif")); 
    getView().getElement("buttoninit").setProperty("text", translateString("View.buttoninit.text","\"init\"")); 
    getView().getElement("playPauseButton").setProperty("textOn", translateString("View.playPauseButton.textOn","\"Play\"")).setProperty("imageOn", translateString("View.playPauseButton.imageOn","/org/opensourcephysics/resources/controls/images/play.gif")).setProperty("textOff", translateString("View.playPauseButton.textOff","\"Pause\"")).setProperty("imageOff", translateString("View.playPauseButton.imageOff","/org/opensourcephysics/resources/controls/images/pause.gif")); 
    getView().getElement("panel6"); 
    getView().getElement("checkBoxshowv").setProperty("text", translateString("View.checkBoxshowv.text","\"show V\"")); 
    getView().getElement("checkBoxshowf").setProperty("text", translateString("View.checkBoxshowf.text","\"show F\"")); 
    getView().getElement("panel7"); 
    getView().getElement("y").setProperty("format", translateString("View.y.format","\"y = 0.0\"")); 
    getView().getElement("m").setProperty("format", translateString("View.m.format","\"omega = 0.0\"")); 
    // The superclass call runs only after every element property above has been set.
    super.setViewLocale();
  }

  /**
   * Constructor twospringonemassSimulation
   *
   * @param _model twospringonemass
   * @param _view String
   */
  public twospringonemassSimulation(twospringonemass _model, String _view, java.awt.Frame _frame, java.net.URL _codeBase, boolean onlyHTML) {
    // In applet mode a plain TranslatorUtil is used; otherwise TranslatorUtilClass receives this
    // simulation.
    if(OSPRuntime.appletMode) translatorUtil = new TranslatorUtil();
    else translatorUtil = new TranslatorUtilClass(this);
    videoUtil = new VideoUtilClass();
    // Running under EJS is flagged only when the osp_ejs system property equals exactly "true"; if
    // reading it throws, for example a SecurityException, the flag becomes false.
    try { setUnderEjs("true".equals(System.getProperty("osp_ejs"))); } catch(Exception ignored) { setUnderEjs(false); }
    setCodebase(_codeBase);
    setModel(_model);
    // The model gets a reference to this simulation and keeps the new view in its _view field, so
    // model and simulation refer to each other.
    _model._simulation = this;
    setView(_model._view =new twospringonemassView(this,_view,_frame));
    if(_model._isApplet()) _model._getApplet().captureWindow(_model,"drawingFrame");
    // Display runs at 20 frames per second, and the model supplies how many steps run between
    // displays.
    setFPS(20);
    setStepsPerDisplay(_model._getPreferredStepsPerDisplay());
    // Both branches reset and turn autoplay off, but in opposite order: with onlyHTML autoplay is
    // disabled before the reset, otherwise after it.
    if(onlyHTML) { setAutoplay(false); reset(); }
    else { reset(); setAutoplay(false); }
  }

}
