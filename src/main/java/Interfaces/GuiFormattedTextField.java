/*
 * Text field limited to a MaskFormatter pattern, with '_' shown in unfilled positions. A bad
 * pattern throws ParseException. The public mascara is the formatter actually installed.
 */
package Interfaces;

import java.text.ParseException;

import javax.swing.JFormattedTextField;
import javax.swing.text.DefaultFormatterFactory;
import javax.swing.text.MaskFormatter;

public class GuiFormattedTextField extends JFormattedTextField {
  public MaskFormatter mascara;
   
  public GuiFormattedTextField (String formato) throws ParseException {
    super (new MaskFormatter (formato));
    
    mascara = new MaskFormatter (formato);
    mascara.setPlaceholderCharacter ('_');
    setFormatterFactory (new DefaultFormatterFactory (mascara));
  }
}
