package Interfaces;

import Utilidades.Imagenes;
import Utilidades.UtlGeneral;

import com.mysql.jdbc.Blob;

import java.awt.Color;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionListener;
import java.awt.event.FocusListener;
import java.awt.event.ItemListener;
import java.awt.event.KeyListener;
import java.util.HashMap;
import java.util.Map;
import javax.swing.ImageIcon;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ScrollPaneConstants;
import javax.swing.border.EmptyBorder;

public class GuiGenerica extends JDialog implements ActionListener, FocusListener, ItemListener, KeyListener{

	JFrame f;

	private static String FUENTE = FUENTES[4];

	private static int ESTILO = Font.PLAIN;

	private static int aL = 12; //Tamaño de la fuente por defecto.

	private static int aBoton = 11; //Tamaño de la fuente de los botones.

    private int[][] objetos = null;

    private String[][] nomObjetos = null; 
    
    Map<String, Integer> relNombreIndice = new HashMap<String,Integer>();

	private String[][][] parObjetos = null;

	private Object[][][] objRelacionados = null;

	private String[][][] objAcciones = null;

	private GuiLabel[][]lblEtiqueta;
	private GuiTextField[][]txtCaja;
	private GuiPasswordField[][]txtPassword;
	private GuiFormattedTextField[][]txtCajaFormateada;
	private GuiTextArea[][]txtArea;
	private GuiCombo[][]cboBox;

    private GuiTabla[][]tabla;
    private GuiTableModel[][]tableModel;

	private GuiCheckBox[][] check;
	private GuiCorredera[][] corredera;
	private GuiBoton[][]boton;
	private GuiArbolDinamico[][]arbol;
	private GuiBotonera[][]botonera;
	private GuiRadioButton[][]opciones;
	private GuiPanelLibre[][]jpanel;
	private GuiSolapa[][]solapa;
	private GuiTextFieldCalendario[][]txtDate;
    private TablaArbol[][]tablaArbol;
    private Tabla[][]tablaNueva;
    
    private void completarPanel(int pan, String ubicacion, JPanel p, GridBagLayout g, GridBagConstraints r) {
        getContentPane().add(ubicacion, p = new JPanel(g = new GridBagLayout()));
        p.setFont(new Font(FUENTE, ESTILO, aL));

        //Cuadricula
        r = new GridBagConstraints();
        r.gridwidth = 1;
        r.gridheight = 1;
        r.gridx = 0;
        r.gridy = 0;
        r.insets = new Insets(2, 4, 2, 4);
        r.fill = GridBagConstraints.NONE;
        r.anchor = GridBagConstraints.WEST;

        //Colores
        p.setBackground(colores[2][0]);
        
        //Margen izquierdo para el panel ubicado al oeste
        if(ubicacion.equals("West")) p.setBorder(new EmptyBorder(0,10,0,0));

        int objRel = 0; //Indice de objetos relacionados.
		int obj = 0; //Indice de objetos.
		int labelPanel = 0, txtPanel = 0, datePanel = 0, passPanel = 0, forTxtPanel = 0, txtAreaPanel = 0, cboPanel = 0, tablaPanel = 0, tablaArbolPanel = 0, checkPanel = 0, correderaPanel = 0, botoneraPanel = 0, botonPanel = 0, arbolPanel = 0, opcionesPanel = 0, jpanelPanel = 0, solapaPanel = 0, tablaNuevaPanel = 0;
		int idxSolapa = -1;
		String nomSolapa = ""; //Nombre de la solapa y de sus paneles.
		JPanel panelSolapa = null;
		int max_obj_solapa = 0, cant_obj_solapa = 0; //Para verificar contenidos de la solapa.
		
		int idxEvento = 0; //El evento corresponde a un objeto diferente al label.
		
		try{ //Comenzar a leer los parametros de los objetos

			while (objetos[pan][obj] != 0) {
				
				String fuenteObjeto = FUENTE;
				int estiloObjeto = ESTILO;
				int alturaObjeto = aL;

				boolean estaVisible = true;
				boolean estaHabilitado = true;
				
				if(parObjetos[pan][obj][4].equals("2"))
					estaVisible = false;
				else if(parObjetos[pan][obj][4].equals("1"))
					estaHabilitado = false;

				r.gridx = Integer.parseInt(parObjetos[pan][obj][0]);
				r.gridy = Integer.parseInt(parObjetos[pan][obj][1]);
				r.gridwidth = Integer.parseInt(parObjetos[pan][obj][2]);
				r.gridheight = Integer.parseInt(parObjetos[pan][obj][3]);

				switch (objetos[pan][obj]) {
				
				case 1://Label
					lblEtiqueta[pan][labelPanel] = new GuiLabel(parObjetos[pan][obj][5], JLabel.RIGHT);
					
					try{
						if(nomObjetos!=null&&nomObjetos[pan]!=null&&nomObjetos[pan][obj]!=null)
							relNombreIndice.put(nomObjetos[pan][obj], labelPanel);
					}catch(Exception ex){
						System.err.println("No se le asigno nombre al objeto label "+labelPanel);
					}
				
					if (nomSolapa.length() == 0)p.add(lblEtiqueta[pan][labelPanel], r);
					else{
						panelSolapa.add(lblEtiqueta[pan][labelPanel], r);
						cant_obj_solapa++;
					}

					try{
						if(parObjetos[pan][obj][6]!=null)
							fuenteObjeto = parObjetos[pan][obj][6];
						
						if(parObjetos[pan][obj][7]!=null&&parObjetos[pan][obj][7].equals("PLAIN"))
							estiloObjeto = Font.PLAIN;
						else if(parObjetos[pan][obj][7]!=null&&parObjetos[pan][obj][7].equals("BOLD"))
							estiloObjeto = Font.BOLD;
						
						if(parObjetos[pan][obj][8]!=null)
							alturaObjeto = Integer.parseInt(parObjetos[pan][obj][8]);
					}catch(ArrayIndexOutOfBoundsException e){}
					
					lblEtiqueta[pan][labelPanel].setFont(new Font(fuenteObjeto, estiloObjeto, alturaObjeto));
					lblEtiqueta[pan][labelPanel].setForeground(colores[2][1]);
					lblEtiqueta[pan][labelPanel].setVisible(estaVisible);
					lblEtiqueta[pan][labelPanel].setEnabled(estaHabilitado);
					
					labelPanel++;
					break;
				
				case 2://Caja de Texto
					parObjetos[pan][obj][7] = UtlGeneral.validarInteger(parObjetos[pan][obj][7], "0");
					txtCaja[pan][txtPanel] = new GuiTextField(parObjetos[pan][obj][5], parObjetos[pan][obj][6], Integer.parseInt(parObjetos[pan][obj][7]));
					
					try{
						if(nomObjetos!=null&&nomObjetos[pan]!=null&&nomObjetos[pan][obj]!=null)
							relNombreIndice.put(nomObjetos[pan][obj], txtPanel);
					}catch(Exception ex){
						System.err.println("No se le asigno nombre al objeto txt "+txtPanel);
					}
				
					if (nomSolapa.length() == 0) p.add(txtCaja[pan][txtPanel], r);
					else{
						panelSolapa.add(txtCaja[pan][txtPanel], r);
						cant_obj_solapa++;
					}
				
					try{
						if(parObjetos[pan][obj][8]!=null)
							fuenteObjeto = parObjetos[pan][obj][8];
						
						if(parObjetos[pan][obj][9]!=null&&parObjetos[pan][obj][9].equals("PLAIN"))
							estiloObjeto = Font.PLAIN;
						else if(parObjetos[pan][obj][9]!=null&&parObjetos[pan][obj][9].equals("BOLD"))
							estiloObjeto = Font.BOLD;
						
						if(parObjetos[pan][obj][10]!=null)
							alturaObjeto = Integer.parseInt(parObjetos[pan][obj][10]);
					}catch(ArrayIndexOutOfBoundsException e){}
					
					txtCaja[pan][txtPanel].setFont(new Font(fuenteObjeto, estiloObjeto, alturaObjeto));
					txtCaja[pan][txtPanel].setBackground(Color.white);					
					txtCaja[pan][txtPanel].setVisible(estaVisible);
					txtCaja[pan][txtPanel].setEnabled(estaHabilitado);
					txtCaja[pan][txtPanel].addKeyListener(this);
					
					//FocusListener
					if (objAcciones!=null&&objAcciones[pan]!=null&&objAcciones[pan][idxEvento]!=null) if(objAcciones[pan][idxEvento][0].length() > 0) txtCaja[pan][txtPanel].addFocusListener(this);
					
					idxEvento++;
					txtPanel++;
					break;
				
				case 3://CajaNumero
					parObjetos[pan][obj][5] = UtlGeneral.validarInteger(parObjetos[pan][obj][5], "");
					parObjetos[pan][obj][7] = UtlGeneral.validarInteger(parObjetos[pan][obj][7], "0");
					txtCaja[pan][txtPanel] = new GuiTextField(parObjetos[pan][obj][5], parObjetos[pan][obj][6], Integer.parseInt(parObjetos[pan][obj][7]), Integer.parseInt(parObjetos[pan][obj][8]), Integer.parseInt(parObjetos[pan][obj][9]));
					
					try{ //Asociacion de nombres
						if(nomObjetos!=null&&nomObjetos[pan]!=null&&nomObjetos[pan][obj]!=null)
							relNombreIndice.put(nomObjetos[pan][obj], txtPanel);
					}catch(Exception ex){
						System.err.println("No se le asigno nombre al objeto txt_int "+txtPanel);
					}
				
					if (nomSolapa.length() == 0) p.add(txtCaja[pan][txtPanel], r);
					else{
						panelSolapa.add(txtCaja[pan][txtPanel], r);
						cant_obj_solapa++;
					}
				
					try{
						if(parObjetos[pan][obj][10]!=null)
							fuenteObjeto = parObjetos[pan][obj][10];
					
						if(parObjetos[pan][obj][11]!=null&&parObjetos[pan][obj][11].equals("PLAIN"))
							estiloObjeto = Font.PLAIN;
						else if(parObjetos[pan][obj][11]!=null&&parObjetos[pan][obj][11].equals("BOLD"))
							estiloObjeto = Font.BOLD;
					
						if(parObjetos[pan][obj][12]!=null)
							alturaObjeto = Integer.parseInt(parObjetos[pan][obj][12]);
					}catch(ArrayIndexOutOfBoundsException e){}
					
					txtCaja[pan][txtPanel].setFont(new Font(fuenteObjeto, estiloObjeto, alturaObjeto));
					txtCaja[pan][txtPanel].setBackground(Color.white);					
					txtCaja[pan][txtPanel].setVisible(estaVisible);
					txtCaja[pan][txtPanel].setEnabled(estaHabilitado);
					txtCaja[pan][txtPanel].addKeyListener(this);
					
					//FocusListener
					if (objAcciones!=null&&objAcciones[pan]!=null&&objAcciones[pan][idxEvento]!=null) if(objAcciones[pan][idxEvento][0].length() > 0) txtCaja[pan][txtPanel].addFocusListener(this);

					idxEvento++;
					txtPanel++;
					break;
					
				case 4://CajaPass
					parObjetos[pan][obj][7] = UtlGeneral.validarInteger(parObjetos[pan][obj][7], "0");					
				
					p.add(txtPassword[pan][passPanel] = new GuiPasswordField(parObjetos[pan][obj][5], parObjetos[pan][obj][6], Integer.parseInt(parObjetos[pan][obj][7])), r);

					try{
						if(nomObjetos!=null&&nomObjetos[pan]!=null&&nomObjetos[pan][obj]!=null)
							relNombreIndice.put(nomObjetos[pan][obj], passPanel);
					}catch(Exception ex){
						System.err.println("No se le asigno nombre al objeto txt_pass "+passPanel);
					}

					txtPassword[pan][passPanel].setBackground(Color.white);					
					txtPassword[pan][passPanel].setVisible(estaVisible);
					txtPassword[pan][passPanel].setEnabled(estaHabilitado);
					txtPassword[pan][passPanel].addKeyListener(this);

					idxEvento++;
					passPanel++;
					break;
				
				case 5:///CajaFormateada
					
					p.add(txtCajaFormateada[pan][forTxtPanel] = new GuiFormattedTextField(parObjetos[pan][obj][5]), r);
					
					try{
						if(nomObjetos!=null&&nomObjetos[pan]!=null&&nomObjetos[pan][obj]!=null)
							relNombreIndice.put(nomObjetos[pan][obj], forTxtPanel);
					}catch(Exception ex){
						System.err.println("No se le asigno nombre al objeto txt_formateado "+forTxtPanel);
					}
				
					txtCajaFormateada[pan][forTxtPanel].setFont(new Font(fuenteObjeto,estiloObjeto,alturaObjeto));
					txtCajaFormateada[pan][forTxtPanel].setBackground(Color.white);					
					txtCajaFormateada[pan][forTxtPanel].setVisible(estaVisible);
					txtCajaFormateada[pan][forTxtPanel].setEnabled(estaHabilitado);

					forTxtPanel++;
					break;
					
				case 6://CajaTextoAreaText
					txtArea[pan][txtAreaPanel] = new GuiTextArea(parObjetos[pan][obj][5], Integer.parseInt(parObjetos[pan][obj][6]), Integer.parseInt(parObjetos[pan][obj][7]), parObjetos[pan][obj][8]);
					
					try{ //Asociacion de nombres
						if(nomObjetos!=null&&nomObjetos[pan]!=null&&nomObjetos[pan][obj]!=null)
							relNombreIndice.put(nomObjetos[pan][obj], txtAreaPanel);
					}catch(Exception ex){
						System.err.println("No se le asigno nombre al objeto txt_area "+txtAreaPanel);
					}
				
					txtArea[pan][txtAreaPanel].setBackground(Color.white);					
					txtArea[pan][txtAreaPanel].setVisible(estaVisible);
					txtArea[pan][txtAreaPanel].setEnabled(estaHabilitado);
							
					JScrollPane scrollPane;
					
					if (nomSolapa.length() == 0) {
						p.add(txtArea[pan][txtAreaPanel], r);
						scrollPane = new JScrollPane(txtArea[pan][txtAreaPanel]); 
						p.add(scrollPane, r);
					} else {
						panelSolapa.add(txtArea[pan][txtAreaPanel], r);
						scrollPane = new JScrollPane(txtArea[pan][txtAreaPanel]);
						panelSolapa.add(scrollPane, r);
						cant_obj_solapa++;
					}
		            scrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
		            scrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED); 
		            txtArea[pan][txtAreaPanel].setLineWrap(true);
		            txtArea[pan][txtAreaPanel].setWrapStyleWord(false);
					
					try{
						if(parObjetos[pan][obj][9]!=null)
							fuenteObjeto = parObjetos[pan][obj][9];
						
						if(parObjetos[pan][obj][10]!=null&&parObjetos[pan][obj][10].equals("PLAIN"))
							estiloObjeto = Font.PLAIN;
						else if(parObjetos[pan][obj][10]!=null&&parObjetos[pan][obj][10].equals("BOLD"))
							estiloObjeto = Font.BOLD;
						
						if(parObjetos[pan][obj][11]!=null)
							alturaObjeto = Integer.parseInt(parObjetos[pan][obj][11]);

						if(parObjetos[pan][obj][12]!=null){ //LineWrap
							txtArea[pan][txtAreaPanel].setLineWrap(new Boolean (parObjetos[pan][obj][12]));
							txtArea[pan][txtAreaPanel].setWrapStyleWord(new Boolean (parObjetos[pan][obj][12]));
						}
					}catch(ArrayIndexOutOfBoundsException e){}
					
					txtArea[pan][txtAreaPanel].setFont(new Font(fuenteObjeto, estiloObjeto, alturaObjeto));
					txtArea[pan][txtAreaPanel].setForeground(colores[2][1]);

					txtAreaPanel++;
					break;
				
				case 7://Combo
					cboBox[pan][cboPanel] = new GuiCombo(parObjetos[pan][obj][5], parObjetos[pan][obj][6], objRelacionados[objRel][0]);
					
					try{
						if(nomObjetos!=null&&nomObjetos[pan]!=null&&nomObjetos[pan][obj]!=null)
							relNombreIndice.put(nomObjetos[pan][obj], cboPanel);
					}catch(Exception ex){
						System.err.println("No se le asigno nombre al objeto combo "+cboPanel);
					}
				
					if (nomSolapa.length() == 0) p.add(cboBox[pan][cboPanel], r);
					else{
						panelSolapa.add(cboBox[pan][cboPanel], r);
						cant_obj_solapa++;
					}
				
					try{
						if(parObjetos[pan][obj][7]!=null)
							fuenteObjeto = parObjetos[pan][obj][7];
						
						if(parObjetos[pan][obj][8]!=null&&parObjetos[pan][obj][8].equals("PLAIN"))
							estiloObjeto = Font.PLAIN;
						else if(parObjetos[pan][obj][8]!=null&&parObjetos[pan][obj][8].equals("BOLD"))
							estiloObjeto = Font.BOLD;
						
						if(parObjetos[pan][obj][9]!=null)
							alturaObjeto = Integer.parseInt(parObjetos[pan][obj][9]);
					}catch(ArrayIndexOutOfBoundsException e){}
					
					cboBox[pan][cboPanel].setFont(new Font(fuenteObjeto, estiloObjeto, alturaObjeto));
					cboBox[pan][cboPanel].setBackground(Color.white);					
					cboBox[pan][cboPanel].setVisible(estaVisible);
					cboBox[pan][cboPanel].setEnabled(estaHabilitado);
					cboBox[pan][cboPanel].addKeyListener(this);
					
					//ItemListener
					if (objAcciones!=null&&objAcciones[pan]!=null&&objAcciones[pan][idxEvento]!=null) {
						if(objAcciones[pan][idxEvento][0].length() > 0) {
							cboBox[pan][cboPanel].addItemListener(this);
							
							//FocusListener
							if (objAcciones!=null&&objAcciones[pan]!=null&&objAcciones[pan][idxEvento]!=null) {
									if(objAcciones[pan][idxEvento].length>3&&objAcciones[pan][idxEvento][3]!=null){
										if(objAcciones[pan][idxEvento][3].length() > 0&&objAcciones[pan][idxEvento][4].length() > 0){
											 cboBox[pan][cboPanel].addFocusListener(this);
										}
									}
							}
						}
					}
					
					idxEvento++;
					cboPanel++;
					objRel++;
					break;
					
				case 8://Tabla
					
					int indice = 8;
					int cantTitulos = 0, i = indice;
					int[] anchosColumnas = null;
					Class[] tipos = null;
					boolean existenAnchosFijos = false;
					
					try{
						while (parObjetos[pan][obj][i] != null) {
							cantTitulos++;
							i++;
						}

						anchosColumnas = new int[cantTitulos];
						tipos = new Class[cantTitulos];
						
						i++;
						if (parObjetos[pan][obj][i].length() > 0) {
							
							existenAnchosFijos = true;
							
							int idxAnchoCol = 0;
							while (parObjetos[pan][obj][i] != null) {
								anchosColumnas[idxAnchoCol] = Integer.parseInt(parObjetos[pan][obj][i]);
								idxAnchoCol++;
								i++;
							}
							
							i++;
							idxAnchoCol = 0;
							while (parObjetos[pan][obj][i] != null) {
								tipos[idxAnchoCol] = String.class; //String por defecto
								String tpoTemp = parObjetos[pan][obj][i];
								if(tpoTemp.equalsIgnoreCase("BOO"))
									tipos[idxAnchoCol] = Boolean.class;
								else if(tpoTemp.equalsIgnoreCase("INT")||tpoTemp.equalsIgnoreCase("DEC"))
									tipos[idxAnchoCol] = Integer.class;
								else if(tpoTemp.equalsIgnoreCase("DATE"))
									tipos[idxAnchoCol] = String.class;
								idxAnchoCol++;
								i++;
							}

							if (parObjetos[pan][obj][i] != null)
								fuenteObjeto = parObjetos[pan][obj][i++];
							
							if(parObjetos[pan][obj][i]!=null&&parObjetos[pan][obj][i].equals("PLAIN"))
								estiloObjeto = Font.PLAIN;
							else if(parObjetos[pan][obj][i]!=null&&parObjetos[pan][obj][i].equals("BOLD"))
								estiloObjeto = Font.BOLD;
							i++;

							if (parObjetos[pan][obj][i] != null)
								alturaObjeto = Integer.parseInt(parObjetos[pan][obj][i++]);
						}
					}catch(Exception e){} //Evitar error si no hay anchos fijos para las columnas.

					String[] titulo = new String[cantTitulos];
					boolean[] editable = new boolean[cantTitulos];

					for (i = 0; i < cantTitulos; i++) {
						titulo[i] = parObjetos[pan][obj][(i + indice)];
						editable[i] = new Boolean((String) objRelacionados[objRel + 1][0][i]).booleanValue();
					}
					
					tableModel[pan][tablaPanel] = new GuiTableModel(this, titulo, objRelacionados[objRel],editable, tipos);
					
					tabla[pan][tablaPanel] = new GuiTabla(tableModel[pan][tablaPanel], objRelacionados[objRel+1],titulo, Integer.parseInt(parObjetos[pan][obj][5]), Integer.parseInt(parObjetos[pan][obj][6]), Integer.parseInt(parObjetos[pan][obj][7]));
					
					//Listener del modelo
					if (objAcciones!=null&&objAcciones[pan]!=null&&objAcciones[pan][idxEvento]!=null) if(objAcciones[pan][idxEvento][0].length() > 0&&objAcciones[pan][idxEvento][1].length() > 0) tableModel[pan][tablaPanel].activarListener(objAcciones[pan][idxEvento][0],objAcciones[pan][idxEvento][1]);
					//Click en la tabla
					try{if (objAcciones!=null&&objAcciones[pan]!=null&&objAcciones[pan][idxEvento]!=null) if(objAcciones[pan][idxEvento][2].length() > 0&&objAcciones[pan][idxEvento][3].length()>0) tabla[pan][tablaPanel].setearListenerClick(this, objAcciones[pan][idxEvento][2],objAcciones[pan][idxEvento][3]);}catch(ArrayIndexOutOfBoundsException e){}
					
					try{ //Asociacion de nombres
						if(nomObjetos!=null&&nomObjetos[pan]!=null&&nomObjetos[pan][obj]!=null)
							relNombreIndice.put(nomObjetos[pan][obj], tablaPanel);
					}catch(Exception ex){
						System.err.println("No se le asigno nombre al objeto tabla "+tablaPanel);
					}

					if (nomSolapa.length() == 0)p.add(tabla[pan][tablaPanel], r);
					else panelSolapa.add(tabla[pan][tablaPanel], r);
					
					tabla[pan][tablaPanel].setFont(new Font(fuenteObjeto, estiloObjeto, alturaObjeto));
					tabla[pan][tablaPanel].setBackground(Color.white);					
					tabla[pan][tablaPanel].setVisible(estaVisible);
					tabla[pan][tablaPanel].setEnabled(estaHabilitado);
					tabla[pan][tablaPanel].addFocusListener(this);
					
					scrollPane = new JScrollPane(tabla[pan][tablaPanel]);
					
					int idxAnchoCol1 = 0;
					try{
						while (existenAnchosFijos&& anchosColumnas!=null && idxAnchoCol1 < anchosColumnas.length) {
							tabla[pan][tablaPanel].acomodarColumna(idxAnchoCol1, anchosColumnas[idxAnchoCol1]);
							idxAnchoCol1++;
						}
					}catch(Exception e){}
					
					if (nomSolapa.length() == 0) p.add(scrollPane, r);
					else{
						panelSolapa.add(scrollPane, r);
						cant_obj_solapa++;
					}
					
					tabla[pan][tablaPanel].setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
					tabla[pan][tablaPanel].repaint();
					
					idxEvento++;
					tablaPanel++;
					objRel++;
					objRel++;
					break;
					
				case 9: //Tabla relacionada
					
					indice = 8;
					cantTitulos = 0;
					
					for (i = indice; parObjetos[pan][obj][i] != null; i++) cantTitulos++;

					titulo = new String[cantTitulos];

					for (i = 0; i < cantTitulos; i++)
						titulo[i] = parObjetos[pan][obj][(i + indice)];
					
					tabla[pan][tablaPanel] = new GuiTabla(objRelacionados[objRel],titulo, Integer.parseInt(parObjetos[pan][obj][5]), Integer.parseInt(parObjetos[pan][obj][6]), Integer.parseInt(parObjetos[pan][obj][7]));
					
					try{
						if(nomObjetos!=null&&nomObjetos[pan]!=null&&nomObjetos[pan][obj]!=null)
							relNombreIndice.put(nomObjetos[pan][obj], tablaPanel);
					}catch(Exception ex){
						System.err.println("No se le asigno nombre al objeto tabla "+tablaPanel);
					}

					if (nomSolapa.length() == 0)p.add(tabla[pan][tablaPanel], r);
					else panelSolapa.add(tabla[pan][tablaPanel], r);
				
					tabla[pan][tablaPanel].setFont(new Font(fuenteObjeto, estiloObjeto, alturaObjeto));
					tabla[pan][tablaPanel].setBackground(Color.white);					
					tabla[pan][tablaPanel].setVisible(estaVisible);
					tabla[pan][tablaPanel].setEnabled(estaHabilitado);
					tabla[pan][tablaPanel].addFocusListener(this);
					
					scrollPane = new JScrollPane(tabla[pan][tablaPanel]);
					
					if (nomSolapa.length() == 0) p.add(scrollPane, r);
					else{
						panelSolapa.add(scrollPane, r);
						cant_obj_solapa++;
					}
					
					idxEvento++;
					tablaPanel++;
					objRel++;
					break;
					
				case 10://Tabla ordenada
					
					indice = 8;
					cantTitulos = 0;
					i = indice;
					anchosColumnas = null;
					existenAnchosFijos = false;
					
					try{
						while (parObjetos[pan][obj][i] != null) {
							cantTitulos++;
							i++;
						}

						anchosColumnas = new int[cantTitulos];
						
						i++;
						if (parObjetos[pan][obj][i].length() > 0) {
							
							existenAnchosFijos = true;
							
							int idxAnchoCol = 0;
							while (parObjetos[pan][obj][i] != null) {
								anchosColumnas[idxAnchoCol] = Integer.parseInt(parObjetos[pan][obj][i]);
								idxAnchoCol++;
								i++;
							}
						}
					}catch(Exception e){} //Evitar error si no hay anchos fijos para las columnas.

					titulo = new String[cantTitulos];
					editable = new boolean[cantTitulos];

					for (i = 0; i < cantTitulos; i++){
						titulo[i] = parObjetos[pan][obj][(i + indice)];
						editable[i] = false;
					}
					
					tableModel[pan][tablaPanel] = new GuiTableModel(this, titulo, objRelacionados[objRel], editable, null);
					GuiTablaOrdenada m = new GuiTablaOrdenada(tableModel[pan][tablaPanel]);
					
					tabla[pan][tablaPanel] = new GuiTabla(m,objRelacionados[objRel], titulo, Integer.parseInt(parObjetos[pan][obj][5]), Integer.parseInt(parObjetos[pan][obj][6]), Integer.parseInt(parObjetos[pan][obj][7]));

					tabla[pan][tablaPanel].setDefaultRenderer(Object.class, new GuiTablaEstiloCelda(objRelacionados[objRel].length));
					
					//Listener del modelo
					if (objAcciones!=null&&objAcciones[pan]!=null&&objAcciones[pan][idxEvento]!=null) if(objAcciones[pan][idxEvento][0].length() > 0&&objAcciones[pan][idxEvento][1].length() > 0) tableModel[pan][tablaPanel].activarListener(objAcciones[pan][idxEvento][0],objAcciones[pan][idxEvento][1]);
					//Click en la tabla
					try{if (objAcciones!=null&&objAcciones[pan]!=null&&objAcciones[pan][idxEvento]!=null) if(objAcciones[pan][idxEvento][2].length() > 0&&objAcciones[pan][idxEvento][3].length()>0) tabla[pan][tablaPanel].setearListenerClick(this, objAcciones[pan][idxEvento][2],objAcciones[pan][idxEvento][3]);}catch(ArrayIndexOutOfBoundsException e){}
					
					try{ //Asociacion de nombres
						if(nomObjetos!=null&&nomObjetos[pan]!=null&&nomObjetos[pan][obj]!=null)
							relNombreIndice.put(nomObjetos[pan][obj], tablaPanel);
					}catch(Exception ex){
						System.err.println("No se le asigno nombre al objeto tabla_ord "+tablaPanel);
					}
					
					if (nomSolapa.length() == 0)p.add(tabla[pan][tablaPanel], r);
					else panelSolapa.add(tabla[pan][tablaPanel], r);
					
					tabla[pan][tablaPanel].setFont(new Font(fuenteObjeto, estiloObjeto, alturaObjeto));
					tabla[pan][tablaPanel].setBackground(Color.white);					
					tabla[pan][tablaPanel].setVisible(estaVisible);
					tabla[pan][tablaPanel].setEnabled(estaHabilitado);
					tabla[pan][tablaPanel].addFocusListener(this);
					
					scrollPane = new JScrollPane(tabla[pan][tablaPanel]);
					
					int idxAnchoCol2 = 0;
					try{
						while (existenAnchosFijos&& anchosColumnas!=null && idxAnchoCol2 < anchosColumnas.length) {
							tabla[pan][tablaPanel].acomodarColumna(idxAnchoCol2, anchosColumnas[idxAnchoCol2]);
							idxAnchoCol2++;
						}
					}catch(Exception e){}
					
					if (nomSolapa.length() == 0) p.add(scrollPane, r);
					else{
						panelSolapa.add(scrollPane, r);
						cant_obj_solapa++;
					}
					
					idxEvento++;
					tablaPanel++;
					objRel++;
					break;
					
				case 11://Imagen
					Image img = Imagenes.cargarImagen(parObjetos[pan][obj][5]);
					ImageIcon icono = new ImageIcon(img);
				
					p.add(lblEtiqueta[pan][labelPanel]=new GuiLabel(icono, Integer.parseInt(parObjetos[pan][obj][6]), Integer.parseInt(parObjetos[pan][obj][7]), (new Boolean(parObjetos[pan][obj][8])).booleanValue()),r);
					
					try{
						if(nomObjetos!=null&&nomObjetos[pan]!=null&&nomObjetos[pan][obj]!=null)
							relNombreIndice.put(nomObjetos[pan][obj], labelPanel);
					}catch(Exception ex){
						System.err.println("No se le asigno nombre al objeto label "+labelPanel);
					}
				
					if (nomSolapa.length() == 0)p.add(lblEtiqueta[pan][labelPanel], r);
					else{
						panelSolapa.add(lblEtiqueta[pan][labelPanel], r);
						cant_obj_solapa++;
					}
					
					lblEtiqueta[pan][labelPanel].setForeground(Color.WHITE);
					lblEtiqueta[pan][labelPanel].setBackground(Color.WHITE);
					lblEtiqueta[pan][labelPanel].setVisible(estaVisible);
					lblEtiqueta[pan][labelPanel].setEnabled(estaHabilitado);
					
					labelPanel++;
					break;
				
				case 12://CheckBox
					check[pan][checkPanel] = new GuiCheckBox(parObjetos[pan][obj][5], (new Boolean (parObjetos[pan][obj][6])).booleanValue(), parObjetos[pan][obj][7]);
					
					try{
						if(nomObjetos!=null&&nomObjetos[pan]!=null&&nomObjetos[pan][obj]!=null)
							relNombreIndice.put(nomObjetos[pan][obj], checkPanel);
					}catch(Exception ex){
						System.err.println("No se le asigno nombre al objeto checkbox "+checkPanel);
					}
				
					if (nomSolapa.length() == 0)p.add(check[pan][checkPanel], r);
					else{
						panelSolapa.add(check[pan][checkPanel], r);
						cant_obj_solapa++;
					}
				
					try{
						if(parObjetos[pan][obj][8]!=null)
							fuenteObjeto = parObjetos[pan][obj][8];
						
						if(parObjetos[pan][obj][9]!=null&&parObjetos[pan][obj][9].equals("PLAIN"))
							estiloObjeto = Font.PLAIN;
						else if(parObjetos[pan][obj][9]!=null&&parObjetos[pan][obj][9].equals("BOLD"))
							estiloObjeto = Font.BOLD;
						
						if(parObjetos[pan][obj][10]!=null)
							alturaObjeto = Integer.parseInt(parObjetos[pan][obj][10]);
					}catch(ArrayIndexOutOfBoundsException e){}
					
					check[pan][checkPanel].setFont(new Font(fuenteObjeto, estiloObjeto, alturaObjeto));
					check[pan][checkPanel].setBackground(colores[pan][0]);
					check[pan][checkPanel].setVisible(estaVisible);
					check[pan][checkPanel].setEnabled(estaHabilitado);
					check[pan][checkPanel].addKeyListener(this);
					
					//ItemListener
					if (objAcciones!=null&&objAcciones[pan]!=null&&objAcciones[pan][idxEvento]!=null) if(objAcciones[pan][idxEvento][0].length() > 0) check[pan][checkPanel].addItemListener(this);
					
					idxEvento++;
					checkPanel++;
					break;
					
				case 13://Corredera
					corredera[pan][correderaPanel] = new GuiCorredera(Integer.parseInt(parObjetos[pan][obj][5]), Integer.parseInt(parObjetos[pan][obj][6]), Integer.parseInt(parObjetos[pan][obj][7]), Integer.parseInt(parObjetos[pan][obj][8]), Integer.parseInt(parObjetos[pan][obj][9]), parObjetos[pan][obj][10]);
					
					try{
						if(nomObjetos!=null&&nomObjetos[pan]!=null&&nomObjetos[pan][obj]!=null)
							relNombreIndice.put(nomObjetos[pan][obj], correderaPanel);
					}catch(Exception ex){
						System.err.println("No se le asigno nombre al objeto corredera "+correderaPanel);
					}
				
					if (nomSolapa.length() == 0) p.add(corredera[pan][correderaPanel], r);
					else{
						panelSolapa.add(corredera[pan][correderaPanel], r);
						cant_obj_solapa++;
					}
										
					corredera[pan][correderaPanel].setFont(new Font(fuenteObjeto, estiloObjeto, alturaObjeto));
					corredera[pan][correderaPanel].setBackground(colores[pan][0]);					
					corredera[pan][correderaPanel].setVisible(estaVisible);
					corredera[pan][correderaPanel].setEnabled(estaHabilitado);

					try{
						int incrementoLabels = 0;
						if(parObjetos[pan][obj][11]!=null)
							incrementoLabels = Integer.parseInt(parObjetos[pan][obj][11]);

						if (incrementoLabels > 0) { 
							corredera[pan][correderaPanel].setMajorTickSpacing(incrementoLabels);
							corredera[pan][correderaPanel].setMinorTickSpacing(Integer.parseInt(parObjetos[pan][obj][9]));
							corredera[pan][correderaPanel].setPaintLabels(true);
						}
					}catch(ArrayIndexOutOfBoundsException e){}
					
					idxEvento++;
					correderaPanel++;
					break;
					
				case 14://Boton
					boton[pan][botonPanel] = new GuiBoton(parObjetos[pan][obj][5],Integer.parseInt(parObjetos[pan][obj][6]), Integer.parseInt(parObjetos[pan][obj][7]), parObjetos[pan][obj][8], parObjetos[pan][obj][9], parObjetos[pan][obj][10]);
					
					try{
						if(nomObjetos!=null&&nomObjetos[pan]!=null&&nomObjetos[pan][obj]!=null)
							relNombreIndice.put(nomObjetos[pan][obj], botonPanel);
					}catch(Exception ex){
						System.err.println("No se le asigno nombre al objeto boton "+botonPanel);
					}
					
					if (nomSolapa.length() == 0) p.add(boton[pan][botonPanel], r);
					else{
						panelSolapa.add(boton[pan][botonPanel], r);
						cant_obj_solapa++;
					}
				
					try{
						if(parObjetos[pan][obj][11]!=null)
							fuenteObjeto = parObjetos[pan][obj][11];
						
						if(parObjetos[pan][obj][12]!=null&&parObjetos[pan][obj][12].equals("PLAIN"))
							estiloObjeto = Font.PLAIN;
						else if(parObjetos[pan][obj][12]!=null&&parObjetos[pan][obj][12].equals("BOLD"))
							estiloObjeto = Font.BOLD;
						
						if(parObjetos[pan][obj][13]!=null)
							alturaObjeto = Integer.parseInt(parObjetos[pan][obj][13]);
					}catch(ArrayIndexOutOfBoundsException e){}
					
					boton[pan][botonPanel].setFont(new Font(fuenteObjeto, Font.BOLD, aBoton));
					boton[pan][botonPanel].addActionListener(this);
					boton[pan][botonPanel].addKeyListener(this);
					boton[pan][botonPanel].setForeground(colores[2][1]);
					boton[pan][botonPanel].setVisible(estaVisible);
					boton[pan][botonPanel].setEnabled(estaHabilitado);
					
					botonPanel++;
					break;
					
				case 15://Arbol
					boolean esEditable = true;
					if(parObjetos[pan][obj][8].equalsIgnoreCase("no"))
						esEditable = false;
					arbol[pan][arbolPanel] = new GuiArbolDinamico(objRelacionados[objRel], parObjetos[pan][obj][5],Integer.parseInt(parObjetos[pan][obj][6]),Integer.parseInt(parObjetos[pan][obj][7]),parObjetos[pan][obj][8],esEditable);

					try{
						if(nomObjetos!=null&&nomObjetos[pan]!=null&&nomObjetos[pan][obj]!=null)
							relNombreIndice.put(nomObjetos[pan][obj], arbolPanel);
					}catch(Exception ex){
						System.err.println("No se le asigno nombre al objeto arbol "+arbolPanel);
					}
					
					if (nomSolapa.length() == 0) p.add(arbol[pan][arbolPanel], r);
					else{
						panelSolapa.add(arbol[pan][arbolPanel], r);
						cant_obj_solapa++;
					}
					
					try{
						if(parObjetos[pan][obj][9]!=null)
							fuenteObjeto = parObjetos[pan][obj][9];
						
						if(parObjetos[pan][obj][10]!=null&&parObjetos[pan][obj][10].equals("PLAIN"))
							estiloObjeto = Font.PLAIN;
						else if(parObjetos[pan][obj][10]!=null&&parObjetos[pan][obj][10].equals("BOLD"))
							estiloObjeto = Font.BOLD;
						
						if(parObjetos[pan][obj][11]!=null)
							alturaObjeto = Integer.parseInt(parObjetos[pan][obj][11]);
					}catch(ArrayIndexOutOfBoundsException e){}
					
					arbol[pan][arbolPanel].setFont(new Font(fuenteObjeto, estiloObjeto, alturaObjeto));
					arbol[pan][arbolPanel].setForeground(colores[2][1]);
					arbol[pan][arbolPanel].setVisible(estaVisible);
					arbol[pan][arbolPanel].setEnabled(estaHabilitado);

					arbolPanel++;
		                   objRel++;
		                   break;

				case 16://Botonera
					botonera[pan][botoneraPanel] = new GuiBotonera(this,Integer.parseInt(parObjetos[pan][obj][5]),Integer.parseInt(parObjetos[pan][obj][6]),Integer.parseInt(parObjetos[pan][obj][7]),Integer.parseInt(parObjetos[pan][obj][8]),objRelacionados[objRel],parObjetos[pan][obj][9],parObjetos[pan][obj][10],parObjetos[pan][obj][11],Integer.parseInt(parObjetos[pan][obj][12]),Integer.parseInt(parObjetos[pan][obj][13]));
					
					try{
						if(nomObjetos!=null&&nomObjetos[pan]!=null&&nomObjetos[pan][obj]!=null)
							relNombreIndice.put(nomObjetos[pan][obj], botoneraPanel);
					}catch(Exception ex){
						System.err.println("No se le asigno nombre al objeto botonera "+botoneraPanel);
					}
				
					if (nomSolapa.length() == 0) p.add(botonera[pan][botoneraPanel], r);
					else{
						panelSolapa.add(botonera[pan][botoneraPanel], r);
						cant_obj_solapa++;
					}
					
					botonera[pan][botoneraPanel].setForeground(colores[2][1]);
					botonera[pan][botoneraPanel].setVisible(estaVisible);
					botonera[pan][botoneraPanel].setEnabled(estaHabilitado);
					 
					botoneraPanel++;
		                   objRel++;
		                   break;
				
				case 17://Opciones
					int idxOpcion = 0;
					if(parObjetos[pan][obj][5]!=null)
						idxOpcion = Integer.parseInt(parObjetos[pan][obj][5]);
					
					opciones[pan][opcionesPanel] = new GuiRadioButton(this,objRelacionados[objRel],idxOpcion);
					
					try{
						if(nomObjetos!=null&&nomObjetos[pan]!=null&&nomObjetos[pan][obj]!=null)
							relNombreIndice.put(nomObjetos[pan][obj], opcionesPanel);
					}catch(Exception ex){
						System.err.println("No se le asigno nombre al objeto opciones "+opcionesPanel);
					}
					
					if (nomSolapa.length() == 0)p.add(opciones[pan][opcionesPanel], r);
					else{
						panelSolapa.add(opciones[pan][opcionesPanel], r);
						cant_obj_solapa++;
					}
					
					opciones[pan][opcionesPanel].setFont(new Font(fuenteObjeto, estiloObjeto, alturaObjeto));
					opciones[pan][opcionesPanel].addKeyListener(this);
					opciones[pan][opcionesPanel].setForeground(colores[pan][1]);
					opciones[pan][opcionesPanel].cambiarColorFondo(colores[pan][0]);
					opciones[pan][opcionesPanel].setVisible(estaVisible);
					opciones[pan][opcionesPanel].setEnabled(estaHabilitado);

					opcionesPanel++;
		                   objRel++;
		                   break;
		                   
				case 18://JPanel
					
					String tpoGrilla = "0";
					int distGrilla = 0;
					Color cGrilla = Color.WHITE;
					
					try{
						tpoGrilla = parObjetos[pan][obj][10];
						distGrilla = Integer.parseInt(parObjetos[pan][obj][11]);
						cGrilla = new Color(Integer.parseInt(parObjetos[pan][obj][12]),Integer.parseInt(parObjetos[pan][obj][13]),Integer.parseInt(parObjetos[pan][obj][14]));
					}catch(Exception exGrilla){}

					jpanel[pan][jpanelPanel] = new GuiPanelLibre(Integer.parseInt(parObjetos[pan][obj][5]),Integer.parseInt(parObjetos[pan][obj][6]), new Color(Integer.parseInt(parObjetos[pan][obj][7]),Integer.parseInt(parObjetos[pan][obj][8]),Integer.parseInt(parObjetos[pan][obj][9])),tpoGrilla,distGrilla,cGrilla,objRelacionados[objRel]);

					try{
						jpanel[pan][jpanelPanel].setIcon(new ImageIcon(Toolkit.getDefaultToolkit().getImage(parObjetos[pan][obj][15])));
					}catch(Exception exGrilla){}
					
					try{
						if(nomObjetos!=null&&nomObjetos[pan]!=null&&nomObjetos[pan][obj]!=null)
							relNombreIndice.put(nomObjetos[pan][obj], jpanelPanel);
					}catch(Exception ex){
						System.err.println("No se le asigno nombre al objeto jpanel "+jpanelPanel);
					}

					if (nomSolapa.length() == 0) p.add(jpanel[pan][jpanelPanel], r);
					else{
						panelSolapa.add(jpanel[pan][jpanelPanel], r);
						cant_obj_solapa++;
					}
					
					jpanel[pan][jpanelPanel].setVisible(estaVisible);
					jpanel[pan][jpanelPanel].setEnabled(estaHabilitado);
					
					jpanelPanel++;
		                   objRel++;
		                   break;
		                   
				case 19:
					solapa[pan][solapaPanel] = new GuiSolapa(Integer.parseInt(parObjetos[pan][obj][5]));
					
					solapa[pan][solapaPanel].setForeground(colores[pan][1]);
					solapa[pan][solapaPanel].setVisible(estaVisible);
					solapa[pan][solapaPanel].setEnabled(estaHabilitado);
					
					p.add(solapa[pan][solapaPanel],r);
					solapaPanel++;
					break;
					
				case 20: //Panel de Solapa
					nomSolapa = parObjetos[pan][obj][5];
					panelSolapa = new JPanel(g);
					
					panelSolapa.setVisible(estaVisible);
					panelSolapa.setEnabled(estaHabilitado);
				
					try{
						if(parObjetos[pan][obj][9]!=null)
							fuenteObjeto = parObjetos[pan][obj][9];
						
						if(parObjetos[pan][obj][10]!=null&&parObjetos[pan][obj][10].equals("PLAIN"))
							estiloObjeto = Font.PLAIN;
						else if(parObjetos[pan][obj][10]!=null&&parObjetos[pan][obj][10].equals("BOLD"))
							estiloObjeto = Font.BOLD;
						
						if(parObjetos[pan][obj][11]!=null)
							alturaObjeto = Integer.parseInt(parObjetos[pan][obj][11]);
					}catch(ArrayIndexOutOfBoundsException e){}
					
					panelSolapa.setFont(new Font(fuenteObjeto, estiloObjeto, alturaObjeto));
					panelSolapa.setBorder(new EmptyBorder(10,10,10,10));
					panelSolapa.setBackground(colores[pan][0]);
					panelSolapa.setForeground(colores[pan][1]);
				
					max_obj_solapa = Integer.parseInt(parObjetos[pan][obj][6]);
					idxSolapa++;
					break;
					
				case 21://CajaFecha
					
					txtDate[pan][datePanel] = new GuiTextFieldCalendario(parObjetos[pan][obj][5], parObjetos[pan][obj][6], parObjetos[pan][obj][7]);
					
					try{
						if(nomObjetos!=null&&nomObjetos[pan]!=null&&nomObjetos[pan][obj]!=null)
							relNombreIndice.put(nomObjetos[pan][obj], datePanel);
					}catch(Exception ex){
						System.err.println("No se le asigno nombre al objeto txt_date "+datePanel);
					}
					
					if (nomSolapa.length() == 0) p.add(txtDate[pan][datePanel], r);
					else{
						panelSolapa.add(txtDate[pan][datePanel], r);
						cant_obj_solapa++;
					}
				
					try{ //Cargar fuentes
						if(parObjetos[pan][obj][8]!=null)
							fuenteObjeto = parObjetos[pan][obj][8];
						
						if(parObjetos[pan][obj][9]!=null&&parObjetos[pan][obj][9].equals("PLAIN"))
							estiloObjeto = Font.PLAIN;
						else if(parObjetos[pan][obj][9]!=null&&parObjetos[pan][obj][9].equals("BOLD"))
							estiloObjeto = Font.BOLD;
						
						if(parObjetos[pan][obj][10]!=null)
							alturaObjeto = Integer.parseInt(parObjetos[pan][obj][10]);
					}catch(ArrayIndexOutOfBoundsException e){}
					
					txtDate[pan][datePanel].setFont(new Font(fuenteObjeto, estiloObjeto, alturaObjeto));
					txtDate[pan][datePanel].setBackground(Color.white);					
					txtDate[pan][datePanel].setVisible(estaVisible);
					txtDate[pan][datePanel].setEnabled(estaHabilitado);
					txtDate[pan][datePanel].addKeyListener(this);
					
					//FocusListener
					if (objAcciones!=null&&objAcciones[pan]!=null&&objAcciones[pan][idxEvento]!=null&&objAcciones[pan][idxEvento][0].length() > 0) txtDate[pan][datePanel].addFocusListener(this);
				
					idxEvento++;
					datePanel++;
					break;
					
				case 22: //Tabla con Arbol
					
					indice = 8;
					cantTitulos = 0;
					i = indice;
					anchosColumnas = null;
					tipos = null;
					existenAnchosFijos = false;
					
					try{
						while (parObjetos[pan][obj][i] != null) {
							cantTitulos++;
							i++;
						}

						anchosColumnas = new int[cantTitulos];
						tipos = new Class[cantTitulos];
						
						i++;
						if (parObjetos[pan][obj][i].length() > 0) {
							
							existenAnchosFijos = true;
							
							int idxAnchoCol = 0;
							while (parObjetos[pan][obj][i] != null) {
								anchosColumnas[idxAnchoCol] = Integer.parseInt(parObjetos[pan][obj][i]);
								idxAnchoCol++;
								i++;
							}
							
							i++;
							idxAnchoCol = 0;
							while (parObjetos[pan][obj][i] != null) {
								tipos[idxAnchoCol] = String.class; //String por defecto
								String tpoTemp = parObjetos[pan][obj][i];
								if(tpoTemp.equalsIgnoreCase("BOO"))
									tipos[idxAnchoCol] = Boolean.class;
								else if(tpoTemp.equalsIgnoreCase("INT")||tpoTemp.equalsIgnoreCase("DEC"))
									tipos[idxAnchoCol] = Integer.class;
								else if(tpoTemp.equalsIgnoreCase("DATE"))
									tipos[idxAnchoCol] = String.class;
								else if(tpoTemp.equalsIgnoreCase("IMAGE"))
									tipos[idxAnchoCol] = Blob.class;
								idxAnchoCol++;
								i++;
							}
							
							if (parObjetos[pan][obj][i] != null)
								fuenteObjeto = parObjetos[pan][obj][i++];
							
							if(parObjetos[pan][obj][i]!=null&&parObjetos[pan][obj][i].equals("PLAIN"))
								estiloObjeto = Font.PLAIN;
							else if(parObjetos[pan][obj][i]!=null&&parObjetos[pan][obj][i].equals("BOLD"))
								estiloObjeto = Font.BOLD;
							i++;

							if (parObjetos[pan][obj][i] != null)
								alturaObjeto = Integer.parseInt(parObjetos[pan][obj][i++]);
						}
					}catch(Exception e){} //Evitar error si no hay anchos fijos para las columnas.

					titulo = new String[cantTitulos];
					editable = new boolean[cantTitulos];

					for (i = 0; i < cantTitulos; i++) {
						titulo[i] = parObjetos[pan][obj][(i + indice)];
						editable[i] =  new Boolean((String)objRelacionados[objRel + 1][0][i]).booleanValue();
					}
					
					tablaArbol[pan][tablaArbolPanel] = new TablaArbol(this, objRelacionados[objRel], titulo,editable, tipos, Integer.parseInt(parObjetos[pan][obj][5]), Integer.parseInt(parObjetos[pan][obj][6]), Integer.parseInt(parObjetos[pan][obj][7]));
					
					//Listener del modelo
					if (objAcciones!=null&&objAcciones[pan]!=null&&objAcciones[pan][idxEvento]!=null) if(objAcciones[pan][idxEvento][0].length() > 0&&objAcciones[pan][idxEvento][1].length() > 0) tablaArbol[pan][tablaArbolPanel].activarListener(objAcciones[pan][idxEvento][0],objAcciones[pan][idxEvento][1]);
					//Click en la tabla
					try{if (objAcciones!=null&&objAcciones[pan]!=null&&objAcciones[pan][idxEvento]!=null) if(objAcciones[pan][idxEvento][2].length() > 0&&objAcciones[pan][idxEvento][3].length()>0) tablaArbol[pan][tablaArbolPanel].setearListenerClick(this, objAcciones[pan][idxEvento][2],objAcciones[pan][idxEvento][3]);}catch(ArrayIndexOutOfBoundsException e){}
					
					try{ //Asociacion de nombres
						if(nomObjetos!=null&&nomObjetos[pan]!=null&&nomObjetos[pan][obj]!=null)
							relNombreIndice.put(nomObjetos[pan][obj], tablaArbolPanel);
					}catch(Exception ex){
						System.err.println("No se le asigno nombre al objeto tabla-arbol "+tablaArbolPanel);
					}

					if (nomSolapa.length() == 0)p.add(tablaArbol[pan][tablaArbolPanel], r);
					else panelSolapa.add(tablaArbol[pan][tablaArbolPanel], r);
					
					tablaArbol[pan][tablaArbolPanel].setFont(new Font(fuenteObjeto, estiloObjeto, alturaObjeto));
					tablaArbol[pan][tablaArbolPanel].setBackground(Color.white);					
					tablaArbol[pan][tablaArbolPanel].setVisible(estaVisible);
					tablaArbol[pan][tablaArbolPanel].setEnabled(estaHabilitado);
					tablaArbol[pan][tablaArbolPanel].addFocusListener(this);

					scrollPane = new JScrollPane(tablaArbol[pan][tablaArbolPanel]);
					
					int idxAnchoCol3 = 0;
					try{
						while (existenAnchosFijos&& anchosColumnas!=null && idxAnchoCol3 < anchosColumnas.length) {
							tablaArbol[pan][tablaArbolPanel].acomodarColumna(idxAnchoCol3, anchosColumnas[idxAnchoCol3]);
							idxAnchoCol3++;
						}
					}catch(Exception e){}
					
					if (nomSolapa.length() == 0) p.add(scrollPane, r);
					else{
						panelSolapa.add(scrollPane, r);
						cant_obj_solapa++;
					}
					
					tablaArbol[pan][tablaArbolPanel].setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
					tablaArbol[pan][tablaArbolPanel].repaint();
					
					idxEvento++;
					tablaArbolPanel++;
					objRel++;
					objRel++;
					break;
					
				case 23: //Tabla Inteligente N
										
					indice = 8;
					cantTitulos = 0;
					i = indice;
					anchosColumnas = null;
					tipos = null;
					existenAnchosFijos = false;
					
					try{
						while (parObjetos[pan][obj][i] != null) {
							cantTitulos++;
							i++;
						}

						anchosColumnas = new int[cantTitulos];
						tipos = new Class[cantTitulos];
						
						i++;
						if (parObjetos[pan][obj][i].length() > 0) {
							
							existenAnchosFijos = true;
							
							int idxAnchoCol = 0;
							while (parObjetos[pan][obj][i] != null) {
								anchosColumnas[idxAnchoCol] = Integer.parseInt(parObjetos[pan][obj][i]);
								idxAnchoCol++;
								i++;
							}
							
							i++;
							idxAnchoCol = 0;
							while (parObjetos[pan][obj][i] != null) {
								tipos[idxAnchoCol] = String.class; //String por defecto
								String tpoTemp = parObjetos[pan][obj][i];
								if(tpoTemp.equalsIgnoreCase("BOO"))
									tipos[idxAnchoCol] = Boolean.class;
								else if(tpoTemp.equalsIgnoreCase("INT")||tpoTemp.equalsIgnoreCase("DEC"))
									tipos[idxAnchoCol] = Integer.class;
								else if(tpoTemp.equalsIgnoreCase("DATE"))
									tipos[idxAnchoCol] = String.class;
								idxAnchoCol++;
								i++;
							}

							if (parObjetos[pan][obj][i] != null)
								fuenteObjeto = parObjetos[pan][obj][i++];
							
							if(parObjetos[pan][obj][i]!=null&&parObjetos[pan][obj][i].equals("PLAIN"))
								estiloObjeto = Font.PLAIN;
							else if(parObjetos[pan][obj][i]!=null&&parObjetos[pan][obj][i].equals("BOLD"))
								estiloObjeto = Font.BOLD;
							i++;

							if (parObjetos[pan][obj][i] != null)
								alturaObjeto = Integer.parseInt(parObjetos[pan][obj][i++]);
						}
					}catch(Exception e){} //Evitar error si no hay anchos fijos para las columnas.

					titulo = new String[cantTitulos];
					editable = new boolean[cantTitulos];

					for (i = 0; i < cantTitulos; i++) {
						titulo[i] = parObjetos[pan][obj][(i + indice)];
						editable[i] = true;
					}
					
					TablaModelo dtm = new TablaModelo(this, titulo, (Object[][]) null, editable, tipos);
					for (i = 0; i < cantTitulos; i++){
						dtm.addColumn(parObjetos[pan][obj][(i + indice)]);
					}
					tablaNueva[pan][tablaNuevaPanel] = new Tabla(dtm,"",Integer.parseInt(parObjetos[pan][obj][5]), Integer.parseInt(parObjetos[pan][obj][6]), Integer.parseInt(parObjetos[pan][obj][7]));
					
					try{ //Asociacion de nombres
						if(nomObjetos!=null&&nomObjetos[pan]!=null&&nomObjetos[pan][obj]!=null)
							relNombreIndice.put(nomObjetos[pan][obj], tablaNuevaPanel);
					}catch(Exception ex){
						System.err.println("No se le asigno nombre al objeto tabla nueva "+tablaNuevaPanel);
					}

					if (nomSolapa.length() == 0)p.add(tablaNueva[pan][tablaNuevaPanel], r);
					else panelSolapa.add(tablaNueva[pan][tablaNuevaPanel], r);
					
					tablaNueva[pan][tablaNuevaPanel].setFont(new Font(fuenteObjeto, estiloObjeto, alturaObjeto));
					tablaNueva[pan][tablaNuevaPanel].setBackground(Color.white);					
					tablaNueva[pan][tablaNuevaPanel].setVisible(estaVisible);
					tablaNueva[pan][tablaNuevaPanel].setEnabled(estaHabilitado);
					tablaNueva[pan][tablaNuevaPanel].addFocusListener(this);
					
					scrollPane = new JScrollPane(tablaNueva[pan][tablaNuevaPanel]);
					scrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
					
					int idxAnchoCol4 = 0;
					try{
						while (existenAnchosFijos&& anchosColumnas!=null && idxAnchoCol4 < anchosColumnas.length) {
							tablaNueva[pan][tablaNuevaPanel].acomodarColumna(idxAnchoCol4, anchosColumnas[idxAnchoCol4]);
							idxAnchoCol4++;
						}
					}catch(Exception e){}
					
					if (nomSolapa.length() == 0) p.add(scrollPane, r);
					else{
						panelSolapa.add(scrollPane, r);
						cant_obj_solapa++;
					}
					
					tablaNueva[pan][tablaNuevaPanel].setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
					tablaNueva[pan][tablaNuevaPanel].repaint();
					
					idxEvento++;
					tablaNuevaPanel++;
					break;
					
				case 24:
					nomSolapa = "";
					break;
				}

				if ((nomSolapa.length() > 0) && (max_obj_solapa == cant_obj_solapa)){
					solapa[pan][(solapaPanel - 1)].insertTab(nomSolapa, null, panelSolapa, null, idxSolapa);
					max_obj_solapa = 0;
					cant_obj_solapa = 0;
				}
				
				obj++;
			}
		}catch(Exception e){
			e.printStackTrace();
			JOptionPane.showMessageDialog(f, "Error!");
			System.err.println("Error en objeto parObjetos["+pan+"]["+obj+"]");
		}
    }

}
