/*
 * Single-line text field whose document gets a GuiTextFieldFiltrado filter, built from either the
 * length alone or the length plus a numeric min and max. The constructors store these settings so
 * that apagarValidacion can drop the filter and prenderValidacion can later rebuild it. The field
 * also holds an arbitrary object and displays that object's toString text.
 */
package Interfaces;

import javax.swing.JTextField;
import javax.swing.text.AbstractDocument;

public class GuiTextField extends JTextField{
	
	/**
	 * Cast so setDocumentFilter is available; this relies on the field's document being an
	 * AbstractDocument.
	 */
	private AbstractDocument doc;
	/**
	 * min and max stay 0 when the text-only constructor is used.
	 */
	private int longitud, min, max;
	private Object objeto;
	
	public GuiTextField(String textoPorDefecto, String toolTipText, int longitud) {
		// longitud sets the visible column count as well as the filter's length.
		super(textoPorDefecto,longitud);
		if(toolTipText.length()>0){ setToolTipText(toolTipText); }
		this.longitud = longitud;
		
		doc = (AbstractDocument)this.getDocument();
        doc.setDocumentFilter(new GuiTextFieldFiltrado(this,longitud));
	}
	
	// para solo numeros
	public GuiTextField(String textoPorDefecto, String toolTipText, int longitud, int min, int max) {
		super(textoPorDefecto,longitud);
		if(toolTipText.length()>0){ setToolTipText(toolTipText); }
		this.longitud = longitud;
		this.min = min;
		this.max = max;
		
		doc = (AbstractDocument)this.getDocument();
        doc.setDocumentFilter(new GuiTextFieldFiltrado(this,longitud, min, max));
	}
	
	// para solo numeros
	public GuiTextField(int numeroPorDefecto, String toolTipText, int longitud, int min, int max) {
		// The number is turned into text, so 5 starts the field as "5".
		super(String.valueOf(numeroPorDefecto),longitud);
		if(toolTipText.length()>0){ setToolTipText(toolTipText); }
		this.longitud = longitud;
		this.min = min;
		this.max = max;
		
		doc = (AbstractDocument)this.getDocument();
        doc.setDocumentFilter(new GuiTextFieldFiltrado(this,longitud, min, max));
	}
	

	public void apagarValidacion(){
		// With a null filter, edits and setText reach the document unfiltered.
		doc.setDocumentFilter(null);
	}
	public void prenderValidacion(){
		// Both bounds at 0 mark the text-only case left by the first constructor.
		if (min == 0 && max == 0) doc.setDocumentFilter(new GuiTextFieldFiltrado(this,longitud)); // caja de texto sin rango numerico
		else doc.setDocumentFilter(new GuiTextFieldFiltrado(this,longitud, min, max));
	}
	
	public Object getObjeto(){
		return objeto;
	}
	
	public void setObjeto(Object objeto){
		this.objeto = objeto;
		// A null object throws here, and while validation is on, this text also passes through the
		// filter.
		this.setText(objeto.toString());
	}
	
}
