package Interfaces;

import java.awt.Color;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;
import javax.swing.JDialog;

/** Clase que debe extenderse para construir una nueva interfaz grafica (para formularios, reportes, etc)
*/
public class GuiGenerica extends JDialog implements ActionListener, FocusListener,ItemListener, KeyListener{
	public static int idxIdioma=0;
	private static String FUENTE=GuiGenerica.FUENTES[4];
	private static int ESTILO=0;
	private static int aL=12,aBoton=11,aT=14;
	private static Color COLOR_GUI_FUENTE=new Color(0,0,0);
	private static Color COLOR_GUI_FONDO=new Color(233,237,239);
	private static Color COLOR_GUI_BOTON=new Color(200,208,216);
	public static String IMG_ATENCION=System.getProperty("user.dir")+"/Imagenes/Atencion.gif";
	public static String IMG_INFO=System.getProperty("user.dir")+"/Imagenes/Info.gif";
	public static String IMG_PREGUNTA=System.getProperty("user.dir")+"/Imagenes/Pregunta.gif";

	private int objetos[][]=null;
	private String nomObjetos[][]=null;
	Map<String,Integer> relNombreIndice = new HashMap<String,Integer>();

	private String objAcciones[][][]= null;

	private String parGenerales[]=null;
	private Class argumentos[] = {GuiGenerica.class,int.class,String.class};
	private Method metodo[][]=new Method[5][40];

	public boolean agrega;
	public int indiceAgrega=0;
	private int itemChanged=0;
	private GuiTextField txtCaja[][];
	private GuiCombo cboBox[][];
	private GuiTabla tabla[][];
	private GuiCheckBox check[][];
	private GuiBotonera botonera[][];
	private GuiTextFieldCalendario txtDate[][];
	public GuiBoton cmdMod;
	public GuiBoton cmdEli;
	public GuiBoton cmdInicio;
	public GuiBoton cmdAnterior;
	public GuiBoton cmdPosterior;
	public GuiBoton cmdFin;
	private int cantTxt[]={0,0,0,0};
	private int cantCbo[]={0,0,0,0};
	private int cantTabla[]={0,0,0,0};
	private int cantCheck[]={0,0,0,0};
	private int cantTxtDate[]={0,0,0,0};

	@SuppressWarnings({"deprecation","unused"})
	@Override
	public void keyPressed (KeyEvent e) {
		if (e.getKeyCode()==KeyEvent.VK_ENTER) {
			String texto="";
			GuiBoton bto;
			try {
				bto = (GuiBoton)e.getSource();
				texto = bto.getText();
			} catch (ClassCastException ex) {}
			if (texto.length()>0) {
				//Como se presionó un boton, ejecutar sus acciones
				this.presionarBoton(texto);
				bto=null;
			} else {
				try { //Se presiono ENTER sobre un TextField -> pasar al sgte componente
					GuiTextField txt = (GuiTextField)e.getSource();
					if (txt!=null){
						txt.transferFocus();
						txt=null;
					}
				} catch (ClassCastException ex) {}
				try { //Se presiono ENTER sobre un Password Field -> pasar al sgte componente
					GuiPasswordField txt = (GuiPasswordField)e.getSource();
					if (txt!=null){
						txt.transferFocus();
						txt=null;
					}
				} catch (ClassCastException ex) {}
				try { //Se presiono ENTER sobre un Combo -> pasar al sgte componente
					GuiCombo cbo = (GuiCombo)e.getSource();
					if (cbo!=null){
						cbo.transferFocus();
						cbo=null;
					}
				} catch (ClassCastException ex) {}
				try { //Se presiono ENTER sobre un Check Box -> pasar al sgte componente
					GuiCheckBox chk = (GuiCheckBox)e.getSource();
					if (chk!=null){
						chk.transferFocus();
						chk=null;
					}
				} catch (ClassCastException ex) {}
			}
		} else if (e.getKeyCode()==KeyEvent.VK_F1) {
			try {
				presionarBoton(BOT_GUI[7][idxIdioma]);
			} catch (Exception ex) {}
		}else if (e.getKeyCode()==KeyEvent.VK_F2) {
			try { //Se presiono F2 sobre un TextField -> seleccionar texto
				GuiTextField txt = (GuiTextField)e.getSource();
				if (txt!=null){
					txt.selectAll();
					txt=null;
				}
			} catch (ClassCastException ex) {}
			try { //Se presiono F2 sobre un PasswordField -> seleccionar texto
				GuiPasswordField txt = (GuiPasswordField)e.getSource();
				if(txt!=null){
					txt.selectAll();
					txt=null;
				}
			} catch (ClassCastException ex) {}
		}else if (e.getKeyCode()==KeyEvent.VK_F10) {// F10 invoca presionaF10 de la clase de acciones del panel
			try {
				Object argumento[] = {this, new Integer(parGenerales[2]), ""};
				Class.forName(objAcciones[2][0][0]).getDeclaredMethod("presionaF10", argumentos).invoke(this,argumento);
			}catch (Exception ex) {}
		}else if(accionesDeTeclasSobreVentanas!=null && accionesDeTeclasSobreVentanas.containsKey(e.getKeyCode())) { // con setVentanaListenerTecla(tecla,clase,metodo,argumento,modificadores) se definió un evento para esta tecla
			Object[] configAccion = accionesDeTeclasSobreVentanas.get(e.getKeyCode());
			String clase=configAccion.length > 0 && configAccion[0]!=null ? configAccion[0].toString() : "";
			String metodo=configAccion.length > 1 && configAccion[1]!=null ? configAccion[1].toString() : "";
			Object argumento=configAccion.length > 2 && configAccion[2]!=null ? configAccion[2] : null;
			Integer modificadores=configAccion.length > 3 && configAccion[3]!=null ? Integer.parseInt(configAccion[3].toString()) : null;

			if(clase.length()>0 && metodo.length() > 0 && ( modificadores==null || (e.getModifiersEx() & modificadores)==modificadores )) { // 1. Si definieron el evento, 2. Pulsó la tecla y 3: Tecla con modificadores Ctrl Shift o Alt si corresponde
				Method ejecuta=null;
				try {
					Object argumentos[] = {this, argumento};
					Class prototipo[] = {Finestra.class,Object.class};
					ejecuta=Class.forName(clase).getDeclaredMethod(metodo, prototipo);
					ejecuta.invoke(this,argumentos);
				}catch (Exception ex) {}

				if(ejecuta==null) { // No se encontro un metodo con argumento Object, probar con el codigo de la tecla
				try {
					Object argumentos[] = {this,"KEYEVENT_"+e.getKeyCode(),argumento};
					Class prototipo[] = {Finestra.class,String.class,Object.class};
					ejecuta=Class.forName(clase).getDeclaredMethod(metodo, prototipo);
					ejecuta.invoke(this,argumentos);
				} catch (NoSuchMethodException ex) {
				}catch (Exception ex) {
				} }
				if(ejecuta==null) {
					System.out.println("Err: No se encontro el metodo "+clase+"."+metodo);
				}
			} } 
	}

	private HashMap<Object,Object[]> accionesDeTeclasSobreVentanas = new HashMap<Object,Object[]>();
	public void setVentanaListener(String clase, String metodo, Object argumento) {
		this.setVentanaListenerTecla(KeyEvent.VK_F7,clase,metodo, argumento, null);
	}
	public void setVentanaListenerTecla(int codigoTecla, String clase, String metodo, Object argumento,Integer modificadores) {
		if(clase!=null && clase.length()>0 && metodo!=null && metodo.length() > 0 && codigoTecla>0)
		if(accionesDeTeclasSobreVentanas!=null) {
			accionesDeTeclasSobreVentanas.put(codigoTecla,new Object[] {clase,metodo,argumento, modificadores});
		} else {
			accionesDeTeclasSobreVentanas = new HashMap<Object,Object[]>();
			accionesDeTeclasSobreVentanas.put(codigoTecla,new Object[] {clase,metodo,argumento, modificadores});
		}
	}

	@Override public void keyTyped (KeyEvent e) {}
	@Override public void keyReleased (KeyEvent e) {}

	@Override public void focusGained (FocusEvent e) {}

    @Override public void focusLost (FocusEvent focusevent)
    {
		try {
			int pan=2;
			//--------------------------------------------- PARA CAJAS DE TEXTO
			for(int i=0;i<cantTxt[pan];i++)
			{
				if(focusevent.getSource()==txtCaja[pan][i] && (agrega==false || (agrega==true && indiceAgrega<=i)) )
				{
					int	objRel=0,txtPanel=0;
					boolean sigue=true;
					for(int obj=0;objetos[pan][obj]!=0 && sigue;obj++)
					{
						switch(objetos[pan][obj])
						{
							case 2:
							case 3:
								if(txtPanel==i)
								{							
									sigue=false;
									if(objAcciones!=null && objAcciones[pan]!=null && objAcciones[pan][objRel]!=null)
									{
										try {
											Object argumento[] = {this,new Integer(parGenerales[2]),objAcciones[pan][objRel][2]};
											metodo[pan][objRel].invoke(this,argumento);
										}catch (InvocationTargetException ex) {System.out.println("ex: "+ex+": "+ex.getMessage());}
										 catch (IllegalAccessException ex) {System.out.println("ex: "+ex+": "+ex.getMessage());}
										 catch (Exception ex) {System.out.println(ex);}
									}
								}							
								txtPanel++;
								objRel++;break;
							case 7:
							case 8:
							case 9:
							case 10:
							case 12:
							case 21:
							case 22:objRel++;break;
							default:break;
						}
					}
					if(Integer.parseInt(parGenerales[1])==9){
						cmdMod.setEnabled(true);
						cmdEli.setEnabled(true);
					}
				}
			}
			//--------------------------------------------- PARA CAJAS DE FECHA
			for(int i=0;i<cantTxtDate[pan];i++)
			{
				if(focusevent.getSource()==txtDate[pan][i])
				{
					int	objRel=0,datePanel=0;
					boolean sigue=true;
					for(int obj=0;objetos[pan][obj]!=0 && sigue;obj++)
					{
						switch(objetos[pan][obj])
						{
							case 2:
							case 3:
							case 4:
							case 7:
							case 8:
							case 9:
							case 10:
							case 12:
							case 22:
								objRel++;break;
							case 21:
								if(datePanel==i)
								{							
									sigue=false;
									if(objAcciones!=null && objAcciones[pan]!=null && objAcciones[pan][objRel]!=null)
									{
										try {
											Object argumento[] = {this,new Integer(parGenerales[2]),objAcciones[pan][objRel][5]};
											metodo[pan][objRel].invoke(this,argumento);
										}catch (InvocationTargetException ex) {System.out.println("ex: "+ex+": "+ex.getMessage());}
										 catch (IllegalAccessException ex) {System.out.println("ex: "+ex+": "+ex.getMessage());}
										 catch (Exception ex) {System.out.println(ex);}
									}
								}							
								datePanel++;
								objRel++;break;
							default:break;
						}
					}
				}
			}
			//--------------------------------------------- PARA COMBOS
			for(int i=0;i<cantCbo[pan];i++)
			{
				if(focusevent.getSource()==cboBox[pan][i])
				{
					int	objRel=0,cboPanel=0;
					boolean sigue=true;
					for(int obj=0;objetos[pan][obj]!=0 && sigue;obj++)
					{
						switch(objetos[pan][obj])
						{
							case 2:
							case 3:
							case 4:
							case 8:
							case 9:
							case 10:
							case 12:
							case 21:
							case 22:objRel++;break;
							case 7:
								if(cboPanel==i)
								{							
									sigue=false;
									if(objAcciones!=null && objAcciones[pan]!=null && objAcciones[pan][objRel]!=null)
									{
										try {
											Object argumento[] = {this,new Integer(parGenerales[2]),objAcciones[pan][objRel][5]};
											metodo[pan][objRel].invoke(this,argumento);
										}catch (InvocationTargetException ex) {System.out.println("ex: "+ex+": "+ex.getMessage());}
										 catch (IllegalAccessException ex) {System.out.println("ex: "+ex+": "+ex.getMessage());}
										 catch (Exception ex) {System.out.println(ex);}
									}
								}							
								cboPanel++;
								objRel++;break;
							default:break;
						}
					}
				}
			}
			//--------------------------------------------- PARA CELDAS TABLA
			pan=2;
			try {
				for(int k=0;k<cantTabla[pan];k++)
					if(focusevent.getSource()==tabla[pan][k])
						tabla[pan][k].getCellEditor().stopCellEditing();
			} catch (Exception e) {}
		} catch (Exception ee) {
			ee.printStackTrace();
		}
    }

	@Override public void itemStateChanged (ItemEvent e)
	{
		try {
		int pan=2; //---------------------------------------- ESTADO COMBOS
		itemChanged++;
		if (itemChanged==2) {
			itemChanged = 0;
		for(int i=0;i<cantCbo[pan];i++)
		{
			if(e.getSource()==cboBox[pan][i])
			{
				int	objRel=0,cboPanel=0;
				boolean sigue=true;
				for(int obj=0;objetos[pan][obj]!=0 && sigue;obj++)
				{
					switch(objetos[pan][obj])
					{
						case 2:
						case 3:
						case 4:
						case 8:
						case 9:
						case 10:
						case 12:
						case 21:
						case 22:
						objRel++;break;
						case 7:
							if(cboPanel==i)
							{							
								sigue=false;
								if(objAcciones!=null && objAcciones[pan]!=null && objAcciones[pan][objRel]!=null)
								{
									try {
										Object argumento[] = {this,new Integer(parGenerales[2]),objAcciones[pan][objRel][2]};
										metodo[pan][objRel].invoke(this,argumento);
									}catch (InvocationTargetException ex) {System.out.println("ex: "+ex+": "+ex.getMessage());}
									 catch (IllegalAccessException ex) {System.out.println("ex: "+ex+": "+ex.getMessage());}
									 catch (Exception ex) {System.out.println(ex);}
								}
							}							
							cboPanel++;
							objRel++;break;
						default:break;
					}
				}
			}
		}}
		//---------------------------------------- ESTADO CHECKS
		for(int i=0;i<cantCheck[pan];i++)
		{
			if(e.getSource()==check[pan][i])
			{
				int	objRel=0,chkPanel=0;
				boolean sigue=true;
				for(int obj=0;objetos[pan][obj]!=0 && sigue;obj++)
				{
					switch(objetos[pan][obj])
					{
						case 2:
						case 3:
						case 4:
						case 7:
						case 8:
						case 9:
						case 10:
						case 21:
						case 22:
							objRel++;break;
						case 12:
							if(chkPanel==i)
							{							
								sigue=false;
								if(objAcciones!=null && objAcciones[pan]!=null && objAcciones[pan][objRel]!=null)
								{
									try {
									Object argumento[] = {this,new Integer(parGenerales[2]),objAcciones[pan][objRel][2]};
									metodo[pan][objRel].invoke(this,argumento);
									}catch (InvocationTargetException ex) {System.out.println("ex: "+ex+": "+ex.getMessage());}
									 catch (IllegalAccessException ex) {System.out.println("ex: "+ex+": "+ex.getMessage());}
									 catch (Exception ex) {ex.printStackTrace(); System.out.println(ex);}
								}
							}							
							chkPanel++;
							objRel++;break;
						default:break;
					}
				}
			}
		}
		} catch (Exception ee) {
			ee.printStackTrace();
		}
	}

	public class WinDiaEventos extends WindowAdapter {
		@Override public void windowClosing (WindowEvent e) { 
			GuiGenerica.this.setVisible(false);
			GuiGenerica.this.dispose();
		}
		@Override public void windowOpened (WindowEvent e){}
	}

	public static void valorizarImagenes(String path) {
		IMG_ATENCION=path+"Atencion.gif";
		IMG_INFO=path+"Info.gif";
		IMG_PREGUNTA=path+"Pregunta.gif";
	}

	public void habilitarBotonesNavegacion(boolean habilitar) { 
		cmdInicio.setEnabled(habilitar);
		cmdAnterior.setEnabled(habilitar);
		cmdPosterior.setEnabled(habilitar);
		cmdFin.setEnabled(habilitar);
	}

	public static void cambiarFuente(String nombreFuente) { FUENTE=nombreFuente; }
	public static String obtenerFuente() { return FUENTE; }
	public static void cambiarEstiloFuente(int estilo) { ESTILO=estilo; }
	public static int obtenerEstiloFuente() { return ESTILO; }
	public static void cambiarAlturaFuente(int altura) { aL=altura; }
	public static int obtenerAlturaFuente() { return aL; }
	public static void cambiarAlturaFuenteTitulo(int altura) { aT=altura; }
	public static int obtenerAlturaFuenteTitulo() { return aT; }
	public static void cambiarAlturaFuenteBoton(int altura) { aBoton=altura; }
	public static int obtenerAlturaFuenteBoton() { return aBoton; }

	public static void cambiarColorFuente(int R,int G,int B) { 
		COLOR_GUI_FUENTE=new Color(R,G,B); 
		for(int i=0;i<colores.length;i++)
			colores[i][1]=COLOR_GUI_FUENTE;
	}
	public static Color obtenerColorFuente() { return COLOR_GUI_FUENTE; }
	public static void cambiarColorFondo(int R, int G, int B) {
		COLOR_GUI_FONDO=new Color(R,G,B);
		for(int i=0;i<colores.length;i++)
			colores[i][0]=COLOR_GUI_FONDO;
	}
	public static Color obtenerColorFondo() { return COLOR_GUI_FONDO; }
	public static void cambiarColorBoton(int R, int G, int B) { 
		COLOR_GUI_BOTON=new Color(R,G,B); 
		for(int i=0;i<colores.length;i++)
			colores[i][2]=COLOR_GUI_BOTON;
	}
	public static Color obtenerColorBoton() { return COLOR_GUI_BOTON; }

	/**Cambia los codigos de un boton de la botonera.
	*  @param panel Panel que contiene la botonera
	*  @param nroObjeto Nro. del objeto dentro del panel.
	*  @param operador Operador que se aplica a los codigos del boton
	*  @param valor Es el valor usado para operar con el operador
	*/
	public void cambiarCodigosBotonera(int panel, int nroObjeto, String operador, int valor) {
		botonera[panel][nroObjeto].cambiarCodigos(operador,valor);
	}
	/**Ver la descripcion del metodo cambiarCodigosBotonera( int panel, int nroObjeto, String operador, int valor)*/
	public void cambiarCodigosBotonera(int panel, String nomObjeto, String operador, int valor) {
		try{
			cambiarCodigosBotonera( panel, relNombreIndice.get(nomObjeto).intValue(), operador, valor);
		}catch(Exception e)  {
			System.err.println("No existe el objeto con nombre "+nomObjeto);
			e.printStackTrace();
		}
	}

	public void cambiarColorBotonBotonera(int panel, int nroObjeto, int indice, Color color) {
		botonera[panel][nroObjeto].cambiarColor(indice, color);
	}
	/**Verificar la descripcion del metodo cambiarColorBotonBotonera( int panel, int nroObjeto, int indice, Color color )*/
	public void cambiarColorBotonBotonera(int panel, String nomObjeto, int indice, Color color) {
		try{
			cambiarColorBotonBotonera( panel, relNombreIndice.get(nomObjeto).intValue(), indice, color);
		}catch(Exception e)  {
			System.err.println("No existe el objeto con nombre "+nomObjeto);
			e.printStackTrace();
		}
	}

	public void cambiarColorBotonBordeBotonera(int panel, int nroObjeto, int indice, Color color) {
		botonera[panel][nroObjeto].cambiarColorBorde(indice,color);
	}

	public void cambiarColorBotonBordeBotonera(int panel, String nomObjeto, int indice, Color color) {
		try{
			cambiarColorBotonBordeBotonera( panel, relNombreIndice.get(nomObjeto).intValue(), indice, color);
		}catch(Exception e)  {
			System.err.println("No existe el objeto con nombre "+nomObjeto);
			e.printStackTrace();
		}
	}

	public void cambiarColorBotonesBordeBotonera(int panel, int nroObjeto, String[] color) {
		botonera[panel][nroObjeto].cambiarColoresBordes(color);
	}
	public void cambiarColorBotonesBordeBotonera(int panel, String nomObjeto, String[] color) {
		try {
			cambiarColorBotonesBordeBotonera( panel, relNombreIndice.get(nomObjeto).intValue(), color);
		}catch(Exception e)  {
			System.err.println("No existe el objeto con nombre "+nomObjeto);
			e.printStackTrace();
		}
	}
}
