package Interfaces;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionListener;
import java.awt.event.FocusListener;
import java.awt.event.ItemListener;
import java.awt.event.KeyListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.lang.reflect.Method;

import javax.swing.BorderFactory;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;

public class GuiGenerica extends JDialog implements ActionListener,FocusListener,ItemListener,KeyListener {

	public static int idxIdioma=0;
	private static String FUENTE=GuiGenerica.FUENTES[4];

	// Font style and sizes shared by every control
	private static int ESTILO=0;
	private static int aL=12;
		private static int aBoton=11;
			
		private int objetos[][]=null;
		private String nomObjetos[][]=null;
		private String parObjetos[][][]=null;
		private Object objRelacionados[][][]=null;
		private String objAcciones[][][]=null;
		private String[] parGenerales=null;
		
		private Class argumentos[]={GuiGenerica.class,int.class,String.class};
	private Method metodo[][]=new Method[5][40];
	private Method metodo2[][]=new Method[5][40];

		public boolean agrega;
		public int indiceAgrega=0;
		private GuiLabel lblEtiqueta[][];
		private GuiTextField txtCaja[][];
			private GuiPasswordField txtPassword[][];
		private GuiFormattedTextField txtCajaFormateada[][];
		private GuiTextArea txtArea[][];
		private GuiCombo cboBox[][];
		private GuiTabla tabla[][];
		private GuiTableModel tableModel[][];
		private GuiCheckBox check[][];
		private GuiCorredera corredera[][];
		private GuiBoton boton[][];
		private GuiArbolDinamico arbol[][];
		private GuiBotonera botonera[][];
		private GuiRadioButton opciones[][];
		private GuiPanelLibre jpanel[][];
		private GuiSolapa solapa[][];
		private GuiTextFieldCalendario txtDate[][];
			private TablaArbol tablaArbol[][];
			private Tabla tablaNueva[][];

				public GuiBoton cmdAce, cmdCan, cmdAyu, cmdSal, cmdAgr, cmdMod, cmdEli, cmdTod, cmdGua
							, cmdImport, cmdSi, cmdNo, cmdImp, cmdSig, cmdInicio, cmdAnterior, cmdPosterior, cmdFin;

	private int[] cantLabel={0,0,0,0};
	private int[] cantTxt={0,0,0,0};
		private int[] cantPass={0,0,0,0};
	private int[] cantForTxt={0,0,0,0};
	private int[] cantTxtArea={0,0,0,0};
	private int[] cantCbo={0,0,0,0};
	private int[] cantTabla={0,0,0,0};
	private int[] cantCheck={0,0,0,0};
	private int[] cantCorredera={0,0,0,0};
	private int[] cantBoton={0,0,0,0};
	private int[] cantArbol={0,0,0,0};
	private int[] cantBotonera={0,0,0,0};
	private int[] cantOpciones={0,0,0,0};
	private int[] cantJPanel={0,0,0,0};
	private int[] cantSolapa={0,0,0,0};
	private int[] cantTxtDate={0,0,0,0};
		private int[] cantTablaArbol={0,0,0,0};
		private int[] cantTablaNueva={0,0,0,0};

public class WinDiaEventos extends WindowAdapter {
	public void windowClosing(WindowEvent e) {
		setVisible(false);
		dispose();
	}
	public void windowOpened(WindowEvent e) {}
}

public void crearInterfase(int idxIdioma, int objetos[][]
													, String nombreObjetos[][]
														, String parObjetos[][][]
															, Object objRelacionados[][][]
																, String objAcciones[][][]
																	, String[] parGenerales) {
	setTitle(parGenerales[0]);
	toBack();
	addWindowListener(new WinDiaEventos());

	GuiGenerica.idxIdioma=idxIdioma;
	this.objetos=objetos;
	this.nomObjetos=nombreObjetos;
	this.parObjetos=parObjetos;
	this.objRelacionados=objRelacionados;
	this.objAcciones=objAcciones;
	this.parGenerales=parGenerales;
	
	agrega=false;
	indiceAgrega=Integer.parseInt(parGenerales[3]);
	
	JPanel pO=null, pC=null, pN=null, pS=null, pE=null;
	GridBagLayout gO=null, gC=null, gN=null, gS=null, gE=null;
	GridBagConstraints rO=null, rC=null, rS=null, rE=null;
	
		Font f1;
		f1=new Font(FUENTE,ESTILO,aBoton);
	
	int pan;

																														// Count the controls of each type in each panel
																														int obj;
	for(pan=0;pan<4;pan++) {
		for(obj=0;objetos[pan][obj]!=0;obj++) {
			switch(objetos[pan][obj]) {
				case 1:
				case 11:
					cantLabel[pan]++;
					break;
				case 2:
				case 3:
					cantTxt[pan]++;
					break;
				case 4:
					cantPass[pan]++;
					break;
				case 5:
					cantForTxt[pan]++;
					break;
				case 6:
					cantTxtArea[pan]++;
					break;
				case 7:
					cantCbo[pan]++;
					break;
				case 8:
					cantTabla[pan]++;
					break;
				case 9:
					cantTabla[pan]++;
					break;
				case 10:
					cantTabla[pan]++;
					break;
				case 12:
					cantCheck[pan]++;
					break;
				case 13:
					cantCorredera[pan]++;
					break;
				case 14:
					cantBoton[pan]++;
					break;
				case 15:
					cantArbol[pan]++;
					break;
				case 16:
					cantBotonera[pan]++;
					break;
				case 17:
					cantOpciones[pan]++;
					break;
				case 18:
					cantJPanel[pan]++;
					break;
				case 19:
					cantSolapa[pan]++;
					break;
				case 21:
					cantTxtDate[pan]++;
					break;
				case 22:
					cantTablaArbol[pan]++;
					break;
				case 23:
					cantTablaNueva[pan]++;
					break;
			}
		}
	}

	pan=2;
	lblEtiqueta=new GuiLabel[4][cantLabel[pan]];
	txtCaja=new GuiTextField[4][cantTxt[pan]];
	txtPassword=new GuiPasswordField[4][cantPass[pan]];
	txtCajaFormateada=new GuiFormattedTextField[4][cantForTxt[pan]];
	txtArea=new GuiTextArea[4][cantTxtArea[pan]];
	cboBox=new GuiCombo[4][cantCbo[pan]];
	tabla=new GuiTabla[4][cantTabla[pan]];
	tableModel=new GuiTableModel[4][cantTabla[pan]];
	check=new GuiCheckBox[4][cantCheck[pan]];
	corredera=new GuiCorredera[4][cantCorredera[pan]];
	boton=new GuiBoton[4][cantBoton[pan]];
	arbol=new GuiArbolDinamico[4][cantArbol[pan]];
	botonera=new GuiBotonera[4][cantBotonera[pan]];
	opciones=new GuiRadioButton[4][cantOpciones[pan]];
	jpanel=new GuiPanelLibre[4][cantJPanel[pan]];
	solapa=new GuiSolapa[4][cantSolapa[pan]];
	txtDate=new GuiTextFieldCalendario[4][cantTxtDate[pan]];
	tablaArbol=new TablaArbol[4][cantTablaArbol[pan]];
	tablaNueva=new Tabla[4][cantTablaNueva[pan]];

	completarPanel(pan=1, "West", pO, gO, rO);
	completarPanel(pan=2, "Center", pC, gC, rC);

																// Panel East
																pan=3;
																getContentPane().add("East",pE=new JPanel(gE=new GridBagLayout()));
																rE=new GridBagConstraints();
																rE.gridwidth=4;
																rE.gridheight=1;
																rE.gridx=0;
																rE.gridy=0;
																rE.insets=new Insets(5,0,5,0);
																pE.setBackground(colores[pan][0]);
																pE.setFont(new Font(FUENTE,ESTILO,aL));
																pE.setBorder(new EmptyBorder(0,10,0,10));

																switch(Integer.parseInt(parGenerales[1])) {
																	case 9:
																		pE.add(cmdGua=new GuiBoton(BOT_GUI[5][idxIdioma]),rE);
                                cmdGua.setForeground(colores[pan][1]);
                                cmdGua.setBackground(colores[pan][2]);
                                cmdGua.setFont(f1);
                                cmdGua.addActionListener(this);
	                              cmdGua.addKeyListener(this);
																cmdGua.setEnabled(false);
														                if(idxIdioma==0)
                                        cmdGua.setMnemonic('G');
                                    else if(idxIdioma==1)
                                        cmdGua.setMnemonic('S');
                       
																		rE.gridy++;
                       
																		pE.add(cmdCan=new GuiBoton(BOT_GUI[6][idxIdioma]),rE);
                                cmdCan.setForeground(colores[pan][1]);
                                cmdCan.setBackground(colores[pan][2]);
                                cmdCan.setFont(f1);
                                cmdCan.addActionListener(this);
	                              cmdCan.addKeyListener(this);
                                if(idxIdioma==0)
                                        cmdCan.setMnemonic('C');
                                else if(idxIdioma==1)
                                        cmdCan.setMnemonic('C');
                        
																		rE.gridwidth=1;
																		rE.insets.left=1;
																		rE.insets.right=1;
																		int anchoAltoBoton=20;

																		rE.gridx=0;
																		
																		rE.gridy++;
	                                        pE.add(cmdInicio=new GuiBoton("|<"),rE);
	                                        cmdInicio.setForeground(colores[pan][1]);
	                                        cmdInicio.setBackground(colores[pan][2]);
	                                        cmdInicio.setFont(new Font("Verdana",ESTILO,10));
	                                        		cmdInicio.setBorder(BorderFactory.createLineBorder(Color.DARK_GRAY));
	                                        		cmdInicio.setPreferredSize(new Dimension(anchoAltoBoton,anchoAltoBoton));
	                                        cmdInicio.addActionListener(this);
	                        	              cmdInicio.addKeyListener(this);
	                        					
																		rE.gridx++;
	                                        pE.add(cmdAnterior=new GuiBoton("<"),rE);
	                                        cmdAnterior.setForeground(colores[pan][1]);
	                                        cmdAnterior.setBackground(colores[pan][2]);
	                                        cmdAnterior.setFont(new Font("Verdana",ESTILO,10));
	                                        cmdAnterior.setBorder(BorderFactory.createLineBorder(Color.DARK_GRAY));
	                                        		cmdAnterior.setPreferredSize(new Dimension(anchoAltoBoton,anchoAltoBoton));
	                                        cmdAnterior.addActionListener(this);
	                        	              cmdAnterior.addKeyListener(this);
	                        					
																		rE.gridx++;
	                                        pE.add(cmdPosterior=new GuiBoton(">"),rE);
	                                        cmdPosterior.setForeground(colores[pan][1]);
	                                        cmdPosterior.setBackground(colores[pan][2]);
	                                        cmdPosterior.setFont(new Font("Verdana",ESTILO,10));
	                                        		cmdPosterior.setBorder(BorderFactory.createLineBorder(Color.DARK_GRAY));
	                                        		cmdPosterior.setPreferredSize(new Dimension(anchoAltoBoton,anchoAltoBoton));
	                                        cmdPosterior.addActionListener(this);
	                        	              cmdPosterior.addKeyListener(this);
	                        					
																		rE.gridx++;
	                                        pE.add(cmdFin=new GuiBoton(">|"),rE);
	                                        cmdFin.setForeground(colores[pan][1]);
	                                        cmdFin.setBackground(colores[pan][2]);
	                                        cmdFin.setFont(new Font("Verdana",ESTILO,10));
	                                        		cmdFin.setBorder(BorderFactory.createLineBorder(Color.DARK_GRAY));
	                                        		cmdFin.setPreferredSize(new Dimension(anchoAltoBoton,anchoAltoBoton));
	                                        cmdFin.addActionListener(this);
	                        	              cmdFin.addKeyListener(this);
                        					
																		break;
																}

				// Panel North
				pan=4;
				getContentPane().add("North",pN=new JPanel(gN=new GridBagLayout()));
				new GridBagConstraints();
				pN.setBackground(colores[pan][0]);
				pN.setBorder(new EmptyBorder(10,0,0,0));

											// Panel South
											pan=4;
											getContentPane().add("South",pS=new JPanel(gS=new GridBagLayout()));
											rS=new GridBagConstraints();
											rS.gridwidth=1;
											rS.gridheight=1;
											rS.gridx=0;
											rS.gridy=0;
   	                              rS.insets=new Insets(10,8,10,8);
   	                              pS.setBackground(colores[pan][0]);
      	                        pS.setFont(new Font(FUENTE,ESTILO,aL));
      	                        pS.setBorder(new EmptyBorder(5,5,5,5));

											switch(Integer.parseInt(parGenerales[1])) {
													case 1:
														pS.add(cmdAce=new GuiBoton(BOT_GUI[0][idxIdioma]),rS);
 	                                    cmdAce.setForeground(colores[pan][1]);
 	                                    cmdAce.setBackground(colores[pan][2]);
 	                                    cmdAce.setFont(f1);
	                                    cmdAce.addActionListener(this);
	                                    cmdAce.addKeyListener(this);
	
	                                    if(idxIdioma==0)
	                                            cmdAce.setMnemonic('A');
	                            						else if(idxIdioma==1)
	                            								cmdAce.setMnemonic('A');
	                                    break;
													case 2:
														pS.add(cmdAce=new GuiBoton(BOT_GUI[0][idxIdioma]),rS);
 	                                    cmdAce.setForeground(colores[pan][1]);
 	                                    cmdAce.setBackground(colores[pan][2]);
 	                                    cmdAce.setFont(f1);
	                                    cmdAce.addActionListener(this);
	                                    cmdAce.addKeyListener(this);
	                                    
	                                    if(idxIdioma==0)
	                                            cmdAce.setMnemonic('A');
	                                    else if(idxIdioma==1)
	                                            cmdAce.setMnemonic('A');
	                            
	                                    rS.gridx++;
	                                    pS.add(cmdSal=new GuiBoton(BOT_GUI[8][idxIdioma]),rS);
	                                    cmdSal.setForeground(colores[pan][1]);
	                                    cmdSal.setBackground(colores[pan][2]);
	                                    cmdSal.setFont(f1);
	                                    cmdSal.addActionListener(this);
	
	                                    if(idxIdioma==0)
	                                            cmdSal.setMnemonic('S');
	                            						else if(idxIdioma==1)
	                            								cmdSal.setMnemonic('E');
	                                    break;
													case 3:
														pS.add(cmdAce=new GuiBoton(BOT_GUI[0][idxIdioma]),rS);
 	                                    cmdAce.setForeground(colores[pan][1]);
 	                                    cmdAce.setBackground(colores[pan][2]);
 	                                    cmdAce.setFont(f1);
	                                    cmdAce.addActionListener(this);
	                                    cmdAce.addKeyListener(this);
	                                    
	                                    if(idxIdioma==0)
	                                            cmdAce.setMnemonic('A');
	                                    else if(idxIdioma==1)
	                                            cmdAce.setMnemonic('A');
	                            
	                                    rS.gridx++;
	                                    pS.add(cmdAyu=new GuiBoton(BOT_GUI[7][idxIdioma]),rS);
	                                    cmdAyu.setForeground(colores[pan][1]);
	                                    cmdAyu.setBackground(colores[pan][2]);
	                                    cmdAyu.setFont(f1);
	                                    cmdAyu.addActionListener(this);
	                                    cmdAyu.addKeyListener(this);
	
	                                    if(idxIdioma==0)
	                                            cmdAyu.setMnemonic('y');
	                            						else if(idxIdioma==1)
	                            								cmdAyu.setMnemonic('H');
	
	                                    rS.gridx++;
	                                    pS.add(cmdSal=new GuiBoton(BOT_GUI[8][idxIdioma]),rS);
	                                    cmdSal.setForeground(colores[pan][1]);
	                                    cmdSal.setBackground(colores[pan][2]);
	                                    cmdSal.setFont(f1);
	                                    cmdSal.addActionListener(this);
	                                    cmdSal.addKeyListener(this);
	
	                                    if(idxIdioma==0)
	                                            cmdSal.setMnemonic('S');
	                            						else if(idxIdioma==1)
	                            								cmdSal.setMnemonic('E');
	                                    break;
													case 4:
														pS.add(cmdAce=new GuiBoton(BOT_GUI[0][idxIdioma]),rS);
 	                                    cmdAce.setForeground(colores[pan][1]);
 	                                    cmdAce.setBackground(colores[pan][2]);
 	                                    cmdAce.setFont(f1);
	                                    cmdAce.addActionListener(this);
	                                    cmdAce.addKeyListener(this);
	                                    
	                                    if(idxIdioma==0)
	                                            cmdAce.setMnemonic('A');
	                                    else if(idxIdioma==1)
	                                            cmdAce.setMnemonic('A');
	                            
	                                    rS.gridx++;
	                                    pS.add(cmdCan=new GuiBoton(BOT_GUI[6][idxIdioma]),rS);
	                                    cmdCan.setForeground(colores[pan][1]);
	                                    cmdCan.setBackground(colores[pan][2]);
	                                    cmdCan.setFont(f1);
	                                    cmdCan.addActionListener(this);
	                                    cmdCan.addKeyListener(this);
	
	                                    if(idxIdioma==0)
	                                            cmdCan.setMnemonic('C');
	                            						else if(idxIdioma==1)
	                            								cmdCan.setMnemonic('C');
	                            
	                                    rS.gridx++;
	                                    pS.add(cmdAyu=new GuiBoton(BOT_GUI[7][idxIdioma]),rS);
	                                    cmdAyu.setForeground(colores[pan][1]);
	                                    cmdAyu.setBackground(colores[pan][2]);
	                                    cmdAyu.setFont(f1);
	                                    cmdAyu.addActionListener(this);
	                                    cmdAyu.addKeyListener(this);
	
	                                    if(idxIdioma==0)
	                                            cmdAyu.setMnemonic('y');
	                            						else if(idxIdioma==1)
	                            								cmdAyu.setMnemonic('H');
	                            
	                                    rS.gridx++;
	                                    pS.add(cmdSal=new GuiBoton(BOT_GUI[8][idxIdioma]),rS);
	                                    cmdSal.setForeground(colores[pan][1]);
	                                    cmdSal.setBackground(colores[pan][2]);
	                                    cmdSal.setFont(f1);
	                                    cmdSal.addActionListener(this);
	                                    cmdSal.addKeyListener(this);
	
	                                    if(idxIdioma==0)
	                                            cmdSal.setMnemonic('S');
	                            						else if(idxIdioma==1)
	                            								cmdSal.setMnemonic('E');
	                                    break;
													case 5:
														pS.add(cmdAce=new GuiBoton(BOT_GUI[0][idxIdioma]),rS);
 	                                    cmdAce.setForeground(colores[pan][1]);
 	                                    cmdAce.setBackground(colores[pan][2]);
 	                                    cmdAce.setFont(f1);
	                                    cmdAce.addActionListener(this);
	                                    cmdAce.addKeyListener(this);
	                                    
	                                    if(idxIdioma==0)
	                                            cmdAce.setMnemonic('A');
	                                    else if(idxIdioma==1)
	                                            cmdAce.setMnemonic('A');
	                            
	                                    rS.gridx++;
	                                    pS.add(cmdEli=new GuiBoton(BOT_GUI[3][idxIdioma]),rS);
	                                    cmdEli.setForeground(colores[pan][1]);
	                                    cmdEli.setBackground(colores[pan][2]);
	                                    cmdEli.setFont(f1);
	                                    cmdEli.addActionListener(this);
	                                    cmdEli.addKeyListener(this);
	
	                                    if(idxIdioma==0)
	                                            cmdEli.setMnemonic('E');
	                            						else if(idxIdioma==1)
	                            								cmdEli.setMnemonic('D');
	                            
	                                    rS.gridx++;
	                                    pS.add(cmdAyu=new GuiBoton(BOT_GUI[7][idxIdioma]),rS);
	                                    cmdAyu.setForeground(colores[pan][1]);
	                                    cmdAyu.setBackground(colores[pan][2]);
	                                    cmdAyu.setFont(f1);
	                                    cmdAyu.addActionListener(this);
	                                    cmdAyu.addKeyListener(this);
	
	                                    if(idxIdioma==0)
	                                            cmdAyu.setMnemonic('y');
	                            						else if(idxIdioma==1)
	                            								cmdAyu.setMnemonic('H');
	
	                                    rS.gridx++;
	                                    pS.add(cmdSal=new GuiBoton(BOT_GUI[8][idxIdioma]),rS);
	                                    cmdSal.setForeground(colores[pan][1]);
	                                    cmdSal.setBackground(colores[pan][2]);
	                                    cmdSal.setFont(f1);
	                                    cmdSal.addActionListener(this);
	                                    cmdSal.addKeyListener(this);
	
	                                    if(idxIdioma==0)
	                                            cmdSal.setMnemonic('S');
	                            						else if(idxIdioma==1)
	                            								cmdSal.setMnemonic('E');
	                                    break;
													case 6:
														pS.add(cmdGua=new GuiBoton(BOT_GUI[5][idxIdioma]),rS);
                                cmdGua.setForeground(colores[pan][1]);
                                cmdGua.setBackground(colores[pan][2]);
                                cmdGua.setFont(f1);
                                cmdGua.addActionListener(this);
	                              cmdGua.addKeyListener(this);
		
                                    if(idxIdioma==0)
                                        cmdGua.setMnemonic('G');
                	            						else if(idxIdioma==1)
                	            								cmdGua.setMnemonic('S');
			
                                rS.gridx++;
                                pS.add(cmdEli=new GuiBoton(BOT_GUI[3][idxIdioma]),rS);
                                    cmdEli.setForeground(colores[pan][1]);
                                    cmdEli.setBackground(colores[pan][2]);
                                    cmdEli.setFont(f1);
 	                                    cmdEli.addActionListener(this);
	                            	    cmdEli.addKeyListener(this);
	
	                                    if(idxIdioma==0)
	                                            cmdEli.setMnemonic('E');
                	            						else if(idxIdioma==1)
                	            								cmdEli.setMnemonic('D');
			
														rS.gridx++;
                            pS.add(cmdCan=new GuiBoton(BOT_GUI[6][idxIdioma]),rS);
                            cmdCan.setForeground(colores[pan][1]);
                            cmdCan.setBackground(colores[pan][2]);
                            cmdCan.setFont(f1);
                            cmdCan.addActionListener(this);
                              cmdCan.addKeyListener(this);
                            if(idxIdioma==0)
                                    cmdCan.setMnemonic('C');
                            						else if(idxIdioma==1)
                            								cmdCan.setMnemonic('C');
	                            
	                                    rS.gridx++;
	                                    pS.add(cmdAyu=new GuiBoton(BOT_GUI[7][idxIdioma]),rS);
	                                    cmdAyu.setForeground(colores[pan][1]);
	                                    cmdAyu.setBackground(colores[pan][2]);
	                                    cmdAyu.setFont(f1);
	                                    cmdAyu.addActionListener(this);
	                                    cmdAyu.addKeyListener(this);
	
	                                    if(idxIdioma==0)
	                                            cmdAyu.setMnemonic('y');
	                            						else if(idxIdioma==1)
	                            								cmdAyu.setMnemonic('H');
	                            
	                                    rS.gridx++;
	                                    pS.add(cmdSal=new GuiBoton(BOT_GUI[8][idxIdioma]),rS);
	                                    cmdSal.setForeground(colores[pan][1]);
	                                    cmdSal.setBackground(colores[pan][2]);
	                                    cmdSal.setFont(f1);
	                                    cmdSal.addActionListener(this);
	                                    cmdSal.addKeyListener(this);
	
	                                    if(idxIdioma==0)
	                                            cmdSal.setMnemonic('S');
	                            						else if(idxIdioma==1)
	                            								cmdSal.setMnemonic('E');
	                                    break;
													case 7:
														pS.add(cmdGua=new GuiBoton(BOT_GUI[5][idxIdioma]),rS);
                                cmdGua.setForeground(colores[pan][1]);
                                cmdGua.setBackground(colores[pan][2]);
                                cmdGua.setFont(f1);
                                cmdGua.addActionListener(this);
	                              cmdGua.addKeyListener(this);
		
                                    if(idxIdioma==0)
                                        cmdGua.setMnemonic('G');
                	            						else if(idxIdioma==1)
                	            								cmdGua.setMnemonic('S');
                        
                                rS.gridx++;
                                pS.add(cmdImport=new GuiBoton(BOT_GUI[9][idxIdioma]),rS);
                                cmdImport.setForeground(colores[pan][1]);
                                cmdImport.setBackground(colores[pan][2]);
                                cmdImport.setFont(f1);
                                cmdImport.addActionListener(this);
	                              cmdImport.addKeyListener(this);
		
                                    if(idxIdioma==0)
                                        cmdImport.setMnemonic('I');
                	            						else if(idxIdioma==1)
                	            								cmdImport.setMnemonic('I');
														
														rS.gridx++;
   	                              pS.add(cmdCan=new GuiBoton(BOT_GUI[6][idxIdioma]),rS);
   	                              cmdCan.setForeground(colores[pan][1]);
   	                              cmdCan.setBackground(colores[pan][2]);
   	                              cmdCan.setFont(f1);
 	                                  cmdCan.addActionListener(this);
	                            	  	cmdCan.addKeyListener(this);
	
	                                  if(idxIdioma==0)
	                                          cmdCan.setMnemonic('C');
	                          						else if(idxIdioma==1)
	                          								cmdCan.setMnemonic('C');
	                            
	                                    rS.gridx++;
	                                    pS.add(cmdAyu=new GuiBoton(BOT_GUI[7][idxIdioma]),rS);
	                                    cmdAyu.setForeground(colores[pan][1]);
	                                    cmdAyu.setBackground(colores[pan][2]);
	                                    cmdAyu.setFont(f1);
	                                    cmdAyu.addActionListener(this);
	                                    cmdAyu.addKeyListener(this);
	
	                                    if(idxIdioma==0)
	                                            cmdAyu.setMnemonic('y');
	                            						else if(idxIdioma==1)
	                            								cmdAyu.setMnemonic('H');
	                            
	                                    rS.gridx++;
	                                    pS.add(cmdSal=new GuiBoton(BOT_GUI[8][idxIdioma]),rS);
	                                    cmdSal.setForeground(colores[pan][1]);
	                                    cmdSal.setBackground(colores[pan][2]);
	                                    cmdSal.setFont(f1);
	                                    cmdSal.addActionListener(this);
	                                    cmdSal.addKeyListener(this);
	
	                                    if(idxIdioma==0)
	                                            cmdSal.setMnemonic('S');
	                            						else if(idxIdioma==1)
	                            								cmdSal.setMnemonic('E');
	                                    break;
													case 8:
														pS.add(cmdImp=new GuiBoton(BOT_GUI[12][idxIdioma]),rS);
                                cmdImp.setForeground(colores[pan][1]);
                                cmdImp.setBackground(colores[pan][2]);
                                cmdImp.setFont(f1);
                                cmdImp.addActionListener(this);
	                              cmdImp.addKeyListener(this);
		
                                    if(idxIdioma==0)
                                        cmdImp.setMnemonic('I');
                	            						else if(idxIdioma==1)
                	            								cmdImp.setMnemonic('P');
			
			        												rS.gridx++;
	                                    pS.add(cmdAyu=new GuiBoton(BOT_GUI[7][idxIdioma]),rS);
	                                    cmdAyu.setForeground(colores[pan][1]);
	                                    cmdAyu.setBackground(colores[pan][2]);
	                                    cmdAyu.setFont(f1);
	                                    cmdAyu.addActionListener(this);
	                                    cmdAyu.addKeyListener(this);
	
	                                    if(idxIdioma==0)
	                                            cmdAyu.setMnemonic('y');
	                            						else if(idxIdioma==1)
	                            								cmdAyu.setMnemonic('H');
	                            
	                                    rS.gridx++;
	                                    pS.add(cmdSal=new GuiBoton(BOT_GUI[8][idxIdioma]),rS);
	                                    cmdSal.setForeground(colores[pan][1]);
	                                    cmdSal.setBackground(colores[pan][2]);
	                                    cmdSal.setFont(f1);
	                                    cmdSal.addActionListener(this);
	                                    cmdSal.addKeyListener(this);
	
	                                    if(idxIdioma==0)
	                                            cmdSal.setMnemonic('S');
	                            						else if(idxIdioma==1)
	                            								cmdSal.setMnemonic('E');
	                                    break;
													case 9:
														pS.add(cmdAgr=new GuiBoton(BOT_GUI[1][idxIdioma]),rS);
                                cmdAgr.setForeground(colores[pan][1]);
                                cmdAgr.setBackground(colores[pan][2]);
                                cmdAgr.setFont(f1);
                                cmdAgr.addActionListener(this);
	                              cmdAgr.addKeyListener(this);
	
                                    if(idxIdioma==0)
                                            cmdAgr.setMnemonic('A');
                            						else if(idxIdioma==1)
                            								cmdAgr.setMnemonic('A');
			
                                rS.gridx++;
                                pS.add(cmdMod=new GuiBoton(BOT_GUI[2][idxIdioma]),rS);
                                    cmdMod.setForeground(colores[pan][1]);
                                    cmdMod.setBackground(colores[pan][2]);
                                    cmdMod.setFont(f1);
																		cmdMod.setEnabled(false);
		                                    cmdMod.addActionListener(this);
			                            	    cmdMod.addKeyListener(this);
		
			                                    if(idxIdioma==0)
			                                            cmdMod.setMnemonic('M');
                	            						else if(idxIdioma==1)
                	            								cmdMod.setMnemonic('M');
			
			                            			rS.gridx++;
			                                    pS.add(cmdEli=new GuiBoton(BOT_GUI[3][idxIdioma]),rS);
			                                    cmdEli.setForeground(colores[pan][1]);
			                                    cmdEli.setBackground(colores[pan][2]);
			                                    cmdEli.setFont(f1);
																					cmdEli.setEnabled(false);
	 	                                    cmdEli.addActionListener(this);
		                            	    cmdEli.addKeyListener(this);
	
			                                    if(idxIdioma==0)
			                                            cmdEli.setMnemonic('E');
                	            						else if(idxIdioma==1)
                	            								cmdEli.setMnemonic('D');
			
														rS.gridx++;
                            pS.add(cmdTod=new GuiBoton(BOT_GUI[4][idxIdioma]),rS);
                            cmdTod.setForeground(colores[pan][1]);
                            cmdTod.setBackground(colores[pan][2]);
                            cmdTod.setFont(f1);
                            cmdTod.addActionListener(this);
                              cmdTod.addKeyListener(this);
                            if(idxIdioma==0)
                                    cmdTod.setMnemonic('T');
                            						else if(idxIdioma==1)
                            								cmdTod.setMnemonic('l');
			
                                rS.gridx++;
	                                    pS.add(cmdAyu=new GuiBoton(BOT_GUI[7][idxIdioma]),rS);
	                                    cmdAyu.setForeground(colores[pan][1]);
	                                    cmdAyu.setBackground(colores[pan][2]);
	                                    cmdAyu.setFont(f1);
	                                    cmdAyu.addActionListener(this);
	                                    cmdAyu.addKeyListener(this);
	
	                                    if(idxIdioma==0)
	                                            cmdAyu.setMnemonic('y');
	                            						else if(idxIdioma==1)
	                            								cmdAyu.setMnemonic('H');
	                            
	                                    rS.gridx++;
	                                    pS.add(cmdSal=new GuiBoton(BOT_GUI[8][idxIdioma]),rS);
	                                    cmdSal.setForeground(colores[pan][1]);
	                                    cmdSal.setBackground(colores[pan][2]);
	                                    cmdSal.setFont(f1);
	                                    cmdSal.addActionListener(this);
	                                    cmdSal.addKeyListener(this);
	
	                                    if(idxIdioma==0)
	                                            cmdSal.setMnemonic('S');
	                            						else if(idxIdioma==1)
	                            								cmdSal.setMnemonic('E');
	                                    break;
													case 10:
														pS.add(cmdSi=new GuiBoton(BOT_GUI[10][idxIdioma]),rS);
                                cmdSi.setForeground(colores[pan][1]);
                                cmdSi.setBackground(colores[pan][2]);
                                cmdSi.setFont(f1);
                                cmdSi.addActionListener(this);
	                              cmdSi.addKeyListener(this);
                                if(idxIdioma==0)
                                        cmdSi.setMnemonic('S');
                        						else if(idxIdioma==1)
                        								cmdSi.setMnemonic('Y');
                   
		                            		rS.gridx++;
                   	            pS.add(cmdNo=new GuiBoton(BOT_GUI[11][idxIdioma]),rS);
                            	cmdNo.setForeground(colores[pan][1]);
                            	cmdNo.setBackground(colores[pan][2]);
                            	cmdNo.setFont(f1);
                            	cmdNo.addActionListener(this);
	                            	cmdNo.addKeyListener(this);
                                if(idxIdioma==0)
                                        cmdNo.setMnemonic('N');
                        						else if(idxIdioma==1)
                        								cmdNo.setMnemonic('N');
	                                    break;
													case 11:
	                          pS.add(cmdSig=new GuiBoton(BOT_GUI[13][idxIdioma]),rS);
	                            cmdSig.setForeground(colores[pan][1]);
                              cmdSig.setBackground(colores[pan][2]);
  	      	                    cmdSig.setFont(f1);
  	      	                    cmdSig.addActionListener(this);
	                              cmdSig.addKeyListener(this);
	                              if(idxIdioma==0)
  	      	                        cmdSig.setMnemonic('i');
		                 	     			else if(idxIdioma==1)
  	      	                        cmdSig.setMnemonic('N');
													
			          			              rS.gridx++;
                                    pS.add(cmdSal=new GuiBoton(BOT_GUI[8][idxIdioma]),rS);
                                    cmdSal.setForeground(colores[pan][1]);
                                    cmdSal.setBackground(colores[pan][2]);
                                    cmdSal.setFont(f1);
                                    cmdSal.addActionListener(this);
	                                    cmdSal.addKeyListener(this);
	
	                                    if(idxIdioma==0)
	                                            cmdSal.setMnemonic('S');
		                 	     			else if(idxIdioma==1)
	                                            cmdSal.setMnemonic('E');
	                                    break;
													case 12:
														pS.add(cmdAce=new GuiBoton(BOT_GUI[0][idxIdioma]),rS);
 	                                    cmdAce.setForeground(colores[pan][1]);
 	                                    cmdAce.setBackground(colores[pan][2]);
 	                                    cmdAce.setFont(f1);
	                                    cmdAce.addActionListener(this);
	                                    cmdAce.addKeyListener(this);
	                                    
	                                    if(idxIdioma==0)
	                                            cmdAce.setMnemonic('A');
	                                    else if(idxIdioma==1)
	                                            cmdAce.setMnemonic('A');
	                            
	                                    rS.gridx++;
	                                    pS.add(cmdImp=new GuiBoton(BOT_GUI[12][idxIdioma]),rS);
	                                    cmdImp.setForeground(colores[pan][1]);
	                                    cmdImp.setBackground(colores[pan][2]);
	                                    cmdImp.setFont(f1);
	                                    cmdImp.addActionListener(this);
	                                    cmdImp.addKeyListener(this);
	
	                                    if(idxIdioma==0)
	                                            cmdImp.setMnemonic('I');
			                         			else if(idxIdioma==1)	
	                                            cmdImp.setMnemonic('P');
	                            
	                                    rS.gridx++;
	                                    pS.add(cmdSal=new GuiBoton(BOT_GUI[8][idxIdioma]),rS);
	                                    cmdSal.setForeground(colores[pan][1]);
	                                    cmdSal.setBackground(colores[pan][2]);
	                                    cmdSal.setFont(f1);
	                                    cmdSal.addActionListener(this);
	                                    cmdSal.addKeyListener(this);
	
	                                    if(idxIdioma==0)
	                                            cmdSal.setMnemonic('S');
		                 	     			else if(idxIdioma==1)
	                                            cmdSal.setMnemonic('E');
	                                    break;
												}
				
	try {
		for(pan=0;pan<4;pan++) {
			for(int j=0;j<cantTxt[pan]+cantCbo[pan]+cantCheck[pan]+cantTabla[pan]+cantTxtDate[pan]+cantTablaArbol[pan];j++) {
				if(objAcciones!=null) {
					if(objAcciones[pan]!=null) {
						if(objAcciones[pan][j]!=null) {
							if(objAcciones[pan][j][0].length()>0 && objAcciones[pan][j][1].length()>0) {
								try {
									metodo[pan][j]=Class.forName(objAcciones[pan][j][0]).getDeclaredMethod(objAcciones[pan][j][1],argumentos);
				
									if(objAcciones!=null) {
										if(objAcciones[pan]!=null) {
											if(objAcciones[pan][j]!=null) {
												if(objAcciones[pan][j].length>3) {
													if(objAcciones[pan][j][3].length()>0 && objAcciones[pan][j][4].length()>0) {
														metodo2[pan][j]=Class.forName(objAcciones[pan][j][3]).getDeclaredMethod(objAcciones[pan][j][4],argumentos);
													}
												}
											}
										}
									}
								} catch (NoSuchMethodException ex_){} // Not every object has a callback method
							}
						}
					}
				}
			}
		}
	
				// Panel (Buttons) Este
				pan=3;
					switch(Integer.parseInt(parGenerales[1])) {
						case 9:
							try {
								for(int j=0;j<6;j++) {
									if(objAcciones!=null) {
										if(objAcciones[pan]!=null) {
											if(objAcciones[pan][j]!=null) {
												if(objAcciones[pan][j][0].length()>0 && objAcciones[pan][j][1].length()>0) {
													metodo[pan][j]=Class.forName(objAcciones[pan][j][0]).getDeclaredMethod(objAcciones[pan][j][1],argumentos);
												}
											}
										}
									}
								}
							} catch(Exception exc) {
								System.out.println("Faltan definir metodos en botones");
							}
						default:break;
					}

				// Callbacks of the South panel buttons
				pan=4;
				switch(Integer.parseInt(parGenerales[1])) {
					case 2:
					case 11:
						for(int j=0;j<2;j++) {
							if(objAcciones!=null) {
								if(objAcciones[pan]!=null) {
									if(objAcciones[pan][j]!=null) {
										if(objAcciones[pan][j][0].length()>0 && objAcciones[pan][j][1].length()>0) {
											metodo[pan][j]=Class.forName(objAcciones[pan][j][0]).getDeclaredMethod(objAcciones[pan][j][1],argumentos);
										}
									}
								}
							}
						}
						break;
					case 3:
					case 8:
					case 10:
						for(int j=0;j<2;j++) {
							if(objAcciones!=null) {
								if(objAcciones[pan]!=null) {
									if(objAcciones[pan][j]!=null) {
										if(objAcciones[pan][j][0].length()>0 && objAcciones[pan][j][1].length()>0) {
											metodo[pan][j]=Class.forName(objAcciones[pan][j][0]).getDeclaredMethod(objAcciones[pan][j][1],argumentos);
										}
									}
								}
							}
						}
						break;
					case 4:
					case 5:
					case 12:
						for(int j=0;j<3;j++) {
							if(objAcciones!=null) {
								if(objAcciones[pan]!=null) {
									if(objAcciones[pan][j]!=null) {
										if(objAcciones[pan][j][0].length()>0 && objAcciones[pan][j][1].length()>0) {
											metodo[pan][j]=Class.forName(objAcciones[pan][j][0]).getDeclaredMethod(objAcciones[pan][j][1],argumentos);
										}
									}
								}
							}
						}
						break;
					case 6:
					case 7:
						for(int j=0;j<4;j++) {
							if(objAcciones!=null) {
								if(objAcciones[pan]!=null) {
									if(objAcciones[pan][j]!=null) {
										if(objAcciones[pan][j][0].length()>0 && objAcciones[pan][j][1].length()>0) {
											metodo[pan][j]=Class.forName(objAcciones[pan][j][0]).getDeclaredMethod(objAcciones[pan][j][1],argumentos);
										}
									}
								}
							}
						}
						break;
					case 9:
						for(int j=0;j<5;j++) {
							try {
								if(objAcciones!=null) {
									if(objAcciones[pan]!=null) {
										if(objAcciones[pan][j]!=null) {
											if(objAcciones[pan][j][0].length()>0 && objAcciones[pan][j][1].length()>0) {
												metodo[pan][j]=Class.forName(objAcciones[pan][j][0]).getDeclaredMethod(objAcciones[pan][j][1],argumentos);
											}
										}
									}
								}
							} catch(Exception exc) {}
						}
						break;
				}
		} catch(ClassNotFoundException exc) {
			System.out.println("ex: "+exc+": "+exc.getMessage());
		} catch(NoSuchMethodException exc) {
			System.out.println("ex: "+exc+": "+exc.getMessage());
		} catch(Exception exc) {
			exc.printStackTrace();
		}

	setResizable(false);
	pack();

			Dimension winDim=Toolkit.getDefaultToolkit().getScreenSize(), diaDim=this.getSize(), ventana=new Dimension(100,100);
			ventana.width=(int)(winDim.width-diaDim.width)/2;
			ventana.height=(int)(winDim.height-diaDim.height)/2;
	setLocation(ventana.width, ventana.height);

	setVisible(true);
}
}
