package Interfaces;

import Utilidades.Imagenes;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusListener;
import java.awt.event.ItemListener;
import java.awt.event.KeyListener;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import javax.swing.ImageIcon;
import javax.swing.JDialog;

/**
 * Clase Gui Genérica; esta nos permite poder realizar un Gui sin ningún 
 * problema.  La idea de esta clase es genera un modelo en el que se de la 
 * posibilidad de generar pantallas, dialogos, paneles e incluso diferentes 
 * paneles de tarjetas sin ningún problema. Esta clase te permite poder manipular
 * el panel de las diferentes formas que queramos, es un modelo programado donde
 * el programador solo tenga que hacer el diseño y solo invocar los métodos ya 
 * creados en la clase.
 */
public class GuiGenerica extends JDialog implements ActionListener, FocusListener,
                    ItemListener, KeyListener {
	/** variables de la clase, GuiGenerica */
	private int[][] objetos						= null;
	private String[][] nomObjetos				= null;
	Map<String, Integer> relNombreIndice		= new HashMap<String, Integer>();
	public boolean agrega;
	private GuiLabel lblEtiqueta[][];
	private GuiTextField txtCaja[][];
	private GuiPasswordField txtPassword[][];
	private GuiTextArea txtArea[][];
	private GuiCombo cboBox[][];
	private GuiBoton boton[][];
	private GuiBotonera botonera[][];
	private GuiTextFieldCalendario txtDate[][];
	
	public GuiBoton cmdCan;
	public GuiBoton cmdSal;
	public GuiBoton cmdAgr;
	public GuiBoton cmdMod;
	public GuiBoton cmdEli;
	public GuiBoton cmdTod;
	public GuiBoton cmdGua;
	public GuiBoton cmdInicio;
	public GuiBoton cmdAnterior;
	public GuiBoton cmdPosterior;
	public GuiBoton cmdFin;
	
	public void setVisibleBotonera(int panel, int nroObjeto, boolean esVisible) {
		botonera[panel][nroObjeto].setVisible(esVisible);
	}

	public void setVisibleBotonera(int panel, String nomObjeto, boolean esVisible) { // Estado Visible
		try {
			setVisibleBotonera(panel, relNombreIndice.get(nomObjeto), esVisible);
		} catch (Exception e) {
			System.err.println("No existe el objeto con nombre " + nomObjeto);
			e.printStackTrace();
		}
	}
	
	public void presionarBoton(String boton) {
		GuiBoton bto = new GuiBoton("bto");
		this.actionPerformed(new ActionEvent(bto,ActionEvent.ACTION_PERFORMED, boton));	
		bto = null;
	}

	public void presionarAgregar() {
		try {
			this.cmdGua.setEnabled(true);
			this.cmdCan.setEnabled(true);
			this.cmdAgr.setEnabled(false);
			this.cmdMod.setEnabled(false);
			this.cmdEli.setEnabled(false);
			this.cmdTod.setEnabled(false);
			this.cmdSal.setEnabled(false);
			this.cmdInicio.setEnabled(false);
			this.cmdAnterior.setEnabled(false);
			this.cmdPosterior.setEnabled(false);
			this.cmdFin.setEnabled(false);
			this.agrega = true;
			this.hacerFoco(2,0);
		} catch(Exception a) {}		
	}
	
	public void setEstadoBoton(int panel, int nroObjeto, boolean estado) {
		boton[panel][nroObjeto].setEnabled(estado);
	}
	
	public void setEstadoBoton(int panel, String nomObjeto, boolean estado) { // Estado enabled 
		try {
			setEstadoBoton(panel, relNombreIndice.get(nomObjeto), estado);
		} catch (Exception e) {
			System.err.println("No existe el objeto con nombre " + nomObjeto);
			e.printStackTrace();
		}
	}

	/** Métodos para los objetos de GuiLabel */
	public void cambiarImagen(int panel, int nroObjeto, String imagen, int ancho, int alto) {
		ImageIcon icono = new ImageIcon(Imagenes.cargarImagen(imagen, ancho, alto));
		lblEtiqueta[panel][nroObjeto].cambiarImagen(icono);
	}

	public void cambiarImagen(int panel, String nomObjeto, String imagen, int ancho, int alto) {
		try {
			this.cambiarImagen(panel, relNombreIndice.get(nomObjeto), imagen, ancho, alto);
		} catch (Exception e) {
			System.err.println("No existe el objeto con nombre " + nomObjeto);
			e.printStackTrace();
		}
	}

	public void cambiarImagen(int panel, int nroObjeto, String imagen) {
		ImageIcon icono = new ImageIcon(Imagenes.cargarImagen(imagen));
		lblEtiqueta[panel][nroObjeto].cambiarImagen(icono);
	}

	public void cambiarImagen(int panel, String nomObjeto, String imagen) {
		try {
			this.cambiarImagen(panel, relNombreIndice.get(nomObjeto), imagen);
		} catch (Exception e) {
			System.err.println("No existe el objeto con nombre " + nomObjeto);
			e.printStackTrace();
		}
	}

	public void cambiarImagen(int panel, int nroObjeto, ImageIcon imagen) {
		lblEtiqueta[panel][nroObjeto].cambiarImagen(imagen);
	}

	public void cambiarImagen(int panel, String nomObjeto, ImageIcon imagen) {
		try {
			this.cambiarImagen(panel, relNombreIndice.get(nomObjeto), imagen);
		} catch (Exception e) {
			System.err.println("No existe el objeto con nombre " + nomObjeto);
			e.printStackTrace();
		}
	}

	public String getTextLabel(int panel, int nroObjeto) {
		return lblEtiqueta[panel][nroObjeto].getText();
	}

	public String getTextLabel(int panel, String nomObjeto) {
		try {
			return getTextLabel(panel, relNombreIndice.get(nomObjeto));
		} catch (Exception e) {
			System.err.println("No existe el objeto con nombre " + nomObjeto);
			e.printStackTrace();
			return "No existe el nombre " + nomObjeto;
		}
	}

	public void setTextLabel(int panel, int nroObjeto, String texto) {
		lblEtiqueta[panel][nroObjeto].setText(texto);
	}

	public int setTextLabel(int panel, String nomObjeto, String texto) {
		int error = 0;
		try {
			setTextLabel(panel, relNombreIndice.get(nomObjeto), texto);
		} catch (Exception e) {
			error = 1;
			System.err.println("No existe el objeto con nombre " + nomObjeto);
			e.printStackTrace();
		}
		return error;
	}

	public void setColorLabel(int panel, int nroObjeto, Color color) {
		lblEtiqueta[panel][nroObjeto].setForeground(color);
	}

	public void setColorLabel(int panel, String nomObjeto, Color color) {
		try {
			setColorLabel(panel, relNombreIndice.get(nomObjeto), color);
		} catch (Exception e) {
			System.err.println("No existe el objeto con nombre " + nomObjeto);
			e.printStackTrace();
		}
	}

	public void setEstadoLabel(int panel, int nroObjeto, boolean estado) {
		lblEtiqueta[panel][nroObjeto].setEnabled(estado);
	}

	public void setEstadoLabel(int panel, String nomObjeto, boolean estado) { // Estado enabled 
		try {
			setEstadoLabel(panel, relNombreIndice.get(nomObjeto), estado);
		} catch (Exception e) {
			System.err.println("No existe el objeto con nombre " + nomObjeto);
			e.printStackTrace();
		}
	}	

	public void setVisibleLabel(int panel, int nroObjeto,boolean visible) {
		lblEtiqueta[panel][nroObjeto].setVisible(visible);
	}
	
	public void setVisibleLabel(int panel, String nomObjeto, boolean visible) { // Estado Visible
		try {
			setVisibleLabel(panel, relNombreIndice.get(nomObjeto), visible);
		} catch (Exception e) {
			System.err.println("No existe el objeto con nombre " + nomObjeto);
			e.printStackTrace();
		}
	}
	
	public void setColorLabels(int panel, Color color) {
		int lbl = 0;
		for (int obj = 0; objetos[panel][obj]!=0; obj++) {
			if (objetos[panel][obj] == 1) {
				lblEtiqueta[panel][lbl++].setForeground(color);
			}
		}		
	}

	/** Métodos para los objetos de GuiTextField */
	public String getTextGuiTextField(int panel, int nroObjeto) {
		String texto = "";
		texto = txtCaja[panel][nroObjeto].getText();
		return texto;
	}

	public String getTextGuiTextField(int panel, String nomObjeto) {
		try {
			return getTextGuiTextField(panel, relNombreIndice.get(nomObjeto));
		} catch (Exception e) {
			System.err.println("No existe el objeto con nombre " + nomObjeto);
			e.printStackTrace();
			return "No existe el nombre " + nomObjeto;
		}		
	}

	/** Métodos para los objetos de GuiPasswordField */
	public String getTextGuiPasswordField(int panel, int nroObjeto) {
		String texto = "";	
		char password[] = txtPassword[panel][nroObjeto].getPassword();
		for (int i=0; i<password.length; i++)
			texto += password[i];
		return texto;
	}

	public String getTextGuiPasswordField(int panel, String nomObjeto) {
		try {
			return getTextGuiPasswordField(panel, relNombreIndice.get(nomObjeto));
		} catch (Exception e) {
			System.err.println("No existe el objeto con nombre " + nomObjeto);
			e.printStackTrace();
			return "No existe el nombre " + nomObjeto;
		}		
	}

	/** Métodos para los objetos de GuiTextFieldCalendario */	
	public String getTextGuiTextFieldCalendario(int panel, int nroObjeto) {
		return txtDate[panel][nroObjeto].getFecha();
	}

	public String getTextGuiTextFieldCalendario(int panel, String nomObjeto) {
		try {
			return getTextGuiTextFieldCalendario(panel, relNombreIndice.get(nomObjeto));
		} catch (Exception e) {
			System.err.println("No existe el objeto con nombre " + nomObjeto);
			e.printStackTrace();
			return "No existe el nombre " + nomObjeto;
		}
	}

	public Date getDateGuiTextFieldCalendario(int panel, int nroObjeto) {
		Date fecha = txtDate[panel][nroObjeto].getUtilDate();
		return fecha;
	}

	public Date getDateGuiTextFieldCalendario(int panel, String nomObjeto) {
		try {
			return getDateGuiTextFieldCalendario(panel, relNombreIndice.get(nomObjeto));
		} catch (Exception e) {
			System.err.println("No existe el objeto con nombre " + nomObjeto);
			e.printStackTrace();
			return null;
		}
	}

	public String getTextGuiTextFieldCalendario(int panel, int nroObjeto, String formatoFecha) {
		return txtDate[panel][nroObjeto].getFecha(formatoFecha);
	}

	public String getTextGuiTextFieldCalendario(int panel, String nomObjeto, String formatoFecha) {
		try {
			return getTextGuiTextFieldCalendario(panel, relNombreIndice.get(nomObjeto), formatoFecha);
		} catch (Exception e) {
			System.err.println("No existe el objeto con nombre " + nomObjeto);
			e.printStackTrace();
			return "No existe el nombre " + nomObjeto;
		}
	}

	public void setTextGuiTextField(int panel, int nroObjeto, String texto) { 
		// Recorta el texto al número de columnas de la caja
		if (texto==null)
			texto	= "";
		
		if (texto.length() > txtCaja[panel][nroObjeto].getColumns())
			texto	= texto.substring(0, txtCaja[panel][nroObjeto].getColumns());

		txtCaja[panel][nroObjeto].setText(texto);
	}

	public void setTextGuiTextField(int panel, String nomObjeto, String texto) {
		try {
			setTextGuiTextField(panel, relNombreIndice.get(nomObjeto), texto);
		} catch (Exception e) {
			System.err.println("No existe el objeto con nombre " + nomObjeto);
			e.printStackTrace();
		}
	}

	/** Métodos para los objetos de GuiPasswordField */
	public void setTextGuiPasswordField(int panel, int nroObjeto, String texto) { 
		txtPassword[panel][nroObjeto].setText(texto);
	}

	public void setTextGuiPasswordField(int panel, String nomObjeto, String texto) {
		try {
			setTextGuiPasswordField(panel, relNombreIndice.get(nomObjeto), texto);
		} catch (Exception e) {
			System.err.println("No existe el objeto con nombre " + nomObjeto);
			e.printStackTrace();
		}
	}

	/** Métodos para los objetos de GuiTextFieldCalendario */
	public void setTextGuiTextFieldCalendario(int panel, int nroObjeto, String fecha) {
		txtDate[panel][nroObjeto].setFecha(fecha);
	}

	public void setTextGuiTextFieldCalendario(int panel, String nomObjeto, String fecha) {
		try {
			setTextGuiTextFieldCalendario(panel, relNombreIndice.get(nomObjeto), fecha);
		} catch (Exception e) {
			System.err.println("No existe el objeto con nombre " + nomObjeto);
			e.printStackTrace();
		}
	}

	public void setTextGuiTextFieldCalendario(int panel, int nroObjeto, String fecha, String formatoFecha) {
		txtDate[panel][nroObjeto].setFecha(fecha, formatoFecha);
	}

	public void setTextGuiTextFieldCalendario(int panel, String nomObjeto, String fecha, String formatoFecha) {
		try {
			setTextGuiTextFieldCalendario(panel, relNombreIndice.get(nomObjeto), fecha, formatoFecha);
		} catch (Exception e) {
			System.err.println("No existe el objeto con nombre " + nomObjeto);
			e.printStackTrace();
		}
	}

	public void setGuiTextFieldValidacion(int panel, int nroObjeto, boolean estado) {
		if (estado)
			txtCaja[panel][nroObjeto].prenderValidacion();
		else 
			txtCaja[panel][nroObjeto].apagarValidacion();
	}

	public void setGuiTextFieldValidacion(int panel, String nomObjeto, boolean estado) {
		try {
			setGuiTextFieldValidacion(panel, relNombreIndice.get(nomObjeto), estado);
		} catch (Exception e) {
			System.err.println("No existe el objeto con nombre " + nomObjeto);
			e.printStackTrace();
		}
	}

	public void setEstadoGuiTextField(int panel, int nroObjeto, boolean estado) {
		txtCaja[panel][nroObjeto].setEnabled(estado);
	}

	public void setEstadoGuiTextField(int panel, String nomObjeto, boolean estado) { // Estado enabled 
		try {
			setEstadoGuiTextField(panel, relNombreIndice.get(nomObjeto), estado);
		} catch (Exception e) {
			System.err.println("No existe el objeto con nombre " + nomObjeto);
			e.printStackTrace();
		}
	}
	
	public void setEstadoGuiTextFieldCalendario(int panel, int nroObjeto, boolean estado) {
		txtDate[panel][nroObjeto].setEnabled(estado);
	}

	public void setEstadoGuiTextFieldCalendario(int panel, String nomObjeto, boolean estado) { // Estado enabled 
		try {
			setEstadoGuiTextFieldCalendario(panel, relNombreIndice.get(nomObjeto), estado);
		} catch (Exception e) {
			System.err.println("No existe el objeto con nombre " + nomObjeto);
			e.printStackTrace();
		}
	}

	public void hacerFoco(int panel, int nroObjeto) {
		txtCaja[panel][nroObjeto].requestFocus();
	}

	public void hacerFoco(int panel, String nomObjeto) {
		try {
			hacerFoco(panel, relNombreIndice.get(nomObjeto));
		} catch (Exception e) {
			System.err.println("No existe el objeto con nombre " + nomObjeto);
			e.printStackTrace();
		}
	}

	/** Métodos para los objetos de GuiTextArea */
	public String getTextGuiTextArea(int panel, int nroObjeto) {
		return txtArea[panel][nroObjeto].getText();
	}

	public String getTextGuiTextArea(int panel, String nomObjeto) {
		try {
			return getTextGuiTextArea(panel, relNombreIndice.get(nomObjeto));
		} catch (Exception e) {
			System.err.println("No existe el objeto con nombre " + nomObjeto);
			e.printStackTrace();
			return "No existe el nombre " + nomObjeto;
		}
	}

	public void setTextGuiTextArea(int panel, int nroObjeto, String texto) {
		txtArea[panel][nroObjeto].setText(texto);
	}

	public void setTextGuiTextArea(int panel, String nomObjeto, String texto) {
		try {
			setTextGuiTextArea(panel, relNombreIndice.get(nomObjeto), texto);
		} catch (Exception e) {
			System.err.println("No existe el objeto con nombre " + nomObjeto);
			e.printStackTrace();
		}
	}	
	
	/** Métodos para los objetos de GuiCombo */
	public void eliminarItemsCombo(int panel, int nroObjeto) {
		cboBox[panel][nroObjeto].removeAllItems();
	}

	public void eliminarItemsCombo(int panel, String nomObjeto) {
		try {
			eliminarItemsCombo(panel, relNombreIndice.get(nomObjeto));
		} catch (Exception e) {
			System.err.println("No existe el objeto con nombre " + nomObjeto);
			e.printStackTrace();
		}
	}

	public int getIndiceCombo(int panel, int nroObjeto) {
		int indice = 0;
		indice = cboBox[panel][nroObjeto].getSelectedIndex();
		return indice;
	}

	public int getIndiceCombo(int panel, String nomObjeto) {
		try {
			return getIndiceCombo(panel, relNombreIndice.get(nomObjeto));
		} catch (Exception e) {
			System.err.println("No existe el objeto con nombre " + nomObjeto);
			e.printStackTrace();
			return -1;
		}
	}

	public Object getObjetoCombo(int panel, int nroObjeto) {
		return (Object) cboBox[panel][nroObjeto].obtenerItemSeleccionado();
	}
		
	public Object getObjetoCombo(int panel, String nomObjeto) {
		try {
			return getObjetoCombo(panel, relNombreIndice.get(nomObjeto));
		} catch (Exception e) {
			System.err.println("No existe el objeto con nombre " + nomObjeto);
			e.printStackTrace();
			return null;
		}
	}

	public String getStringCombo(int panel, int nroObjeto) {
		String texto = "";
		texto = (String) cboBox[panel][nroObjeto].getSelectedItem();
		return texto;
	}
	
	public String getStringCombo(int panel, String nomObjeto) {
		try {
			return getStringCombo(panel, relNombreIndice.get(nomObjeto));
		} catch (Exception e) {
			System.err.println("No existe el objeto con nombre " + nomObjeto);
			e.printStackTrace();
			return "No existe el nombre " + nomObjeto;
		}
	}
	
	public void llenarItemCombo(int panel, int nroObjeto, Object item) {
		cboBox[panel][nroObjeto].addItem(item);
	}

	public void llenarItemCombo(int panel, String nomObjeto, Object item) {
		try {
			llenarItemCombo(panel, relNombreIndice.get(nomObjeto), item);
		} catch (Exception e) {
			System.err.println("No existe el objeto con nombre " + nomObjeto);
			e.printStackTrace();
		}
	}

	public void llenarItemsCombo(int panel, int nroObjeto, Object datos[]) {
		for (int i=0; i<datos.length; i++) {
			cboBox[panel][nroObjeto].addItem(datos[i]);
		}
		cboBox[panel][nroObjeto].optimizarCombo();
	}

	public void llenarItemsCombo(int panel, String nomObjeto, Object datos[]) {
		try {
			llenarItemsCombo(panel, relNombreIndice.get(nomObjeto), datos);
		} catch (Exception e) {
			System.err.println("No existe el objeto con nombre " + nomObjeto);
			e.printStackTrace();
		}
	}

	public int obtenerIndiceCombo(int panel, int nroObjeto, String texto) {
		int indice = cboBox[panel][nroObjeto].obtenerIndiceTexto(texto);
		return indice;
	}

	public int obtenerIndiceCombo(int panel, String nomObjeto, String texto) {
		try {
			return obtenerIndiceCombo(panel, relNombreIndice.get(nomObjeto), texto);
		} catch (Exception e) {
			System.err.println("No existe el objeto con nombre " + nomObjeto);
			e.printStackTrace();
			return -1;
		}
	}
	
	public void selectIndiceCombo(int panel, int nroObjeto, int indice) {
		cboBox[panel][nroObjeto].setSelectedIndex(indice);
	}

	public void selectIndiceCombo(int panel, String nomObjeto, int indice) {
		try {
			selectIndiceCombo(panel, relNombreIndice.get(nomObjeto), indice);
		} catch (Exception e) {
			System.err.println("No existe el objeto con nombre " + nomObjeto);
			e.printStackTrace();
		}
	}
	
	public void selectStringCombo(int panel, int nroObjeto, Object item) {
		cboBox[panel][nroObjeto].setSelectedItem(item);
	}

	public void selectStringCombo(int panel, String nomObjeto, Object item) {
		try {
			selectStringCombo(panel, relNombreIndice.get(nomObjeto), item);
		} catch (Exception e) {
			System.err.println("No existe el objeto con nombre " + nomObjeto);
			e.printStackTrace();
		}
	}
}
