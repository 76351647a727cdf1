package users.br.ahmed.twospringonemass_pkg;

import org.colos.ejs.library.LauncherApplet;

/**
 * <P>Starts the simulation inside an applet: the model captures its window into it.</P>
 */
@SuppressWarnings("removal")
public class twospringonemassApplet extends LauncherApplet {

  @Override
  public void init() {
    super.init();
    new twospringonemass(null, null, null, this, false);
  }
}
