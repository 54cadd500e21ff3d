package Interfaces;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusListener;
import java.awt.event.ItemListener;
import java.awt.event.KeyListener;
import java.lang.reflect.Method;
import javax.swing.JDialog;
import javax.swing.JFrame;

/**
 * Generic dialog whose buttons dispatch each command to the method configured for it.
 */
public class GuiGenerica extends JDialog implements ActionListener,
        FocusListener, ItemListener, KeyListener {

    JFrame f;
    public static int idxIdioma = 0;
    private String[][][] objAcciones;
    private String[] parGenerales;
    private Method metodo[][] = new Method[5][40];
    public boolean agrega;
    private GuiBoton[][] boton;
    /**Botones cancelar*/
    public GuiBoton cmdCan;
    /**Botones salir*/
    public GuiBoton cmdSal;
    /**Botones agregar*/
    public GuiBoton cmdAgr;
    /**Botones editar*/
    public GuiBoton cmdMod;
    /**Botones eliminar*/
    public GuiBoton cmdEli;
    /**Botones eliminar todo*/
    public GuiBoton cmdTod;
    /**Boton guardar*/
    public GuiBoton cmdGua;
    /**El cursor al primer registro guardado por consulta*/
    public GuiBoton cmdInicio;
    /**El cursor al registro guardado anterior, por consulta*/
    public GuiBoton cmdAnterior;
    /**El cursor al registro guardado posterior, por consulta*/
    public GuiBoton cmdPosterior;
    /**El cursor al último registro guardado por consulta*/
    public GuiBoton cmdFin;
    private int[] cantBoton = {0, 0, 0, 0};

    public void actionPerformed(ActionEvent ae) {
        try {
            int pan;
            int ind;

            if (ae.getActionCommand().equalsIgnoreCase(BOT_GUI[0][idxIdioma])) { //aceptar

                switch (Integer.parseInt(parGenerales[1])) {
                    case 1:
                        setVisible(false);
                        dispose();
                        break;
                    case 2:
                        pan = 4;
                        ind = 0;
                        if (objAcciones != null && objAcciones[pan] != null && objAcciones[pan][ind] != null) {
                            try {
                                Object[] argumento = new Object[3];
                                argumento[0] = this;
                                argumento[1] = new Integer(Integer.parseInt(parGenerales[2]));
                                argumento[2] = objAcciones[pan][ind][2];
                                metodo[pan][ind].invoke(this, argumento);
                            } catch (java.lang.reflect.InvocationTargetException ex) {
                                System.out.println("ex: " + ex + ": " + ex.getMessage());
                            } catch (IllegalAccessException ex) {
                                System.out.println("ex: " + ex + ": " + ex.getMessage());
                            } catch (Exception ex) {
                                System.out.println("ex: " + ex + ": " + ex.getMessage());
                                ex.printStackTrace();
                            }
                        }
                        break;
                    case 3:
                    case 4:
                    case 5:
                    case 12:
                        pan = 4;
                        ind = 0;
                        if (objAcciones != null && objAcciones[pan] != null && objAcciones[pan][ind] != null) {
                            try {
                                Object[] argumento = new Object[3];
                                argumento[0] = this;
                                argumento[1] = new Integer(Integer.parseInt(parGenerales[2]));
                                argumento[2] = objAcciones[pan][ind][2];
                                metodo[pan][ind].invoke(this, argumento);
                            } catch (java.lang.reflect.InvocationTargetException ex) {
                                System.out.println("ex: " + ex + ": " + ex.getMessage());
                            } catch (IllegalAccessException ex) {
                                System.out.println("ex: " + ex + ": " + ex.getMessage());
                            } catch (Exception ex) {
                                System.out.println("ex: " + ex + ": " + ex.getMessage());
                            }
                        }
                        break;
                }



            } else if (ae.getActionCommand().equalsIgnoreCase(BOT_GUI[1][idxIdioma])) { //agregar

                switch (Integer.parseInt(parGenerales[1])) {
                    case 9:
                        cmdGua.setEnabled(true);
                        cmdCan.setEnabled(true);
                        cmdAgr.setEnabled(false);
                        cmdMod.setEnabled(false);
                        cmdEli.setEnabled(false);
                        cmdTod.setEnabled(false);
                        cmdSal.setEnabled(false);
                        //Botones de navegacion, ir al 1º, al anterior, al posterior y al ultimo registro de la consulta
                        cmdInicio.setEnabled(false);
                        cmdAnterior.setEnabled(false);
                        cmdPosterior.setEnabled(false);
                        cmdFin.setEnabled(false);
                        agrega = true;
                        vaciarInterface();
                        hacerFoco(2, 0);

                        pan = 4;
                        ind = 0;
                        if (objAcciones != null && objAcciones[pan] != null && objAcciones[pan][ind] != null) {
                            try {
                                Object[] argumento = new Object[3];
                                argumento[0] = this;
                                argumento[1] = new Integer(Integer.parseInt(parGenerales[2]));
                                argumento[2] = objAcciones[pan][ind][2];
                                metodo[pan][ind].invoke(this, argumento);
                            } catch (java.lang.reflect.InvocationTargetException ex) {
                                System.out.println("ex: " + ex + ": " + ex.getMessage());
                            } catch (IllegalAccessException ex) {
                                System.out.println("ex: " + ex + ": " + ex.getMessage());
                            } catch (Exception ex) {
                                System.out.println("ex: " + ex + ": " + ex.getMessage());
                            }
                        }
                        break;
                }


            } else if (ae.getActionCommand().equalsIgnoreCase(BOT_GUI[2][idxIdioma])) { //editar

                switch (Integer.parseInt(parGenerales[1])) {
                    case 9:
                        agrega = false;

                        pan = 4;
                        ind = 1;
                        if (objAcciones != null && objAcciones[pan] != null && objAcciones[pan][ind] != null) {
                            try {
                                Object[] argumento = new Object[3];
                                argumento[0] = this;
                                argumento[1] = new Integer(Integer.parseInt(parGenerales[2]));
                                argumento[2] = objAcciones[pan][ind][2];
                                metodo[pan][ind].invoke(this, argumento);
                            } catch (java.lang.reflect.InvocationTargetException ex) {
                                System.out.println("ex: " + ex + ": " + ex.getMessage());
                            } catch (IllegalAccessException ex) {
                                System.out.println("ex: " + ex + ": " + ex.getMessage());
                            } catch (Exception ex) {
                                System.out.println("ex: " + ex + ": " + ex.getMessage());
                            }
                        }
                        hacerFoco(2, 0);

                        break;
                }


            } else if (ae.getActionCommand().equalsIgnoreCase(BOT_GUI[3][idxIdioma])) { //eliminar

                switch (Integer.parseInt(parGenerales[1])) {
                    case 5:
                    case 6:
                        pan = 4;
                        ind = 1;
                        if (objAcciones != null && objAcciones[pan] != null && objAcciones[pan][ind] != null) {
                            try {
                                Object[] argumento = new Object[3];
                                argumento[0] = this;
                                argumento[1] = new Integer(Integer.parseInt(parGenerales[2]));
                                argumento[2] = objAcciones[pan][ind][2];
                                metodo[pan][ind].invoke(this, argumento);
                            } catch (java.lang.reflect.InvocationTargetException ex) {
                                System.out.println("ex: " + ex + ": " + ex.getMessage());
                            } catch (IllegalAccessException ex) {
                                System.out.println("ex: " + ex + ": " + ex.getMessage());
                            } catch (Exception ex) {
                                System.out.println("ex: " + ex + ": " + ex.getMessage());
                            }
                        }
                        vaciarInterface();
                        break;
                    case 9:
                        agrega = false;

                        pan = 4;
                        ind = 2;
                        if (objAcciones != null && objAcciones[pan] != null && objAcciones[pan][ind] != null) {
                            try {
                                Object[] argumento = new Object[3];
                                argumento[0] = this;
                                argumento[1] = new Integer(Integer.parseInt(parGenerales[2]));
                                argumento[2] = objAcciones[pan][ind][2];
                                metodo[pan][ind].invoke(this, argumento);
                            } catch (java.lang.reflect.InvocationTargetException ex) {
                                System.out.println("ex: " + ex + ": " + ex.getMessage());
                            } catch (IllegalAccessException ex) {
                                System.out.println("ex: " + ex + ": " + ex.getMessage());
                            } catch (Exception ex) {
                                System.out.println("ex: " + ex + ": " + ex.getMessage());
                            }
                        }

                        vaciarInterface();

                        hacerFoco(2, 0);

                        break;
                }


            } else if (ae.getActionCommand().equalsIgnoreCase(BOT_GUI[4][idxIdioma])) { //eliminarMod

                switch (Integer.parseInt(parGenerales[1])) {
                    case 9:
                        pan = 4;
                        ind = 3;
                        if (objAcciones != null && objAcciones[pan] != null && objAcciones[pan][ind] != null) {
                            try {
                                Object[] argumento = new Object[3];
                                argumento[0] = this;
                                argumento[1] = new Integer(Integer.parseInt(parGenerales[2]));
                                argumento[2] = objAcciones[pan][ind][2];
                                metodo[pan][ind].invoke(this, argumento);
                            } catch (java.lang.reflect.InvocationTargetException ex) {
                                System.out.println("ex: " + ex + ": " + ex.getMessage());
                            } catch (IllegalAccessException ex) {
                                System.out.println("ex: " + ex + ": " + ex.getMessage());
                            } catch (Exception ex) {
                                System.out.println("ex: " + ex + ": " + ex.getMessage());
                            }
                        }
                        break;
                }



            } else if (ae.getActionCommand().equalsIgnoreCase(BOT_GUI[5][idxIdioma])) { //guardar

                switch (Integer.parseInt(parGenerales[1])) {
                    case 6:
                    case 7:
                        pan = 4;
                        ind = 0;
                        if (objAcciones != null && objAcciones[pan] != null && objAcciones[pan][ind] != null) {
                            try {
                                Object[] argumento = new Object[3];
                                argumento[0] = this;
                                argumento[1] = new Integer(Integer.parseInt(parGenerales[2]));
                                argumento[2] = objAcciones[pan][ind][2];
                                metodo[pan][ind].invoke(this, argumento);
                            } catch (java.lang.reflect.InvocationTargetException ex) {
                                System.out.println("ex: " + ex + ": " + ex.getMessage());
                            } catch (IllegalAccessException ex) {
                                System.out.println("ex: " + ex + ": " + ex.getMessage());
                            } catch (Exception ex) {
                                System.out.println("ex: " + ex + ": " + ex.getMessage());
                            }
                        }
                        break;
                    case 9:
                        if (agrega) {
                            cmdGua.setEnabled(false);
                            cmdCan.setEnabled(true);
                            cmdAgr.setEnabled(true);
                            cmdMod.setEnabled(true);
                            cmdEli.setEnabled(true);
                            cmdTod.setEnabled(true);
                            cmdSal.setEnabled(true);
                            //Botones de navegacion, ir al 1º, al anterior, al posterior y al ultimo registro de la consulta
                            cmdInicio.setEnabled(true);
                            cmdAnterior.setEnabled(true);
                            cmdPosterior.setEnabled(true);
                            cmdFin.setEnabled(true);
                            agrega = false;

                            pan = 3;
                            ind = 0;
                            if (objAcciones != null && objAcciones[pan] != null && objAcciones[pan][ind] != null) {
                                try {
                                    Object[] argumento = new Object[3];
                                    argumento[0] = this;
                                    argumento[1] = new Integer(Integer.parseInt(parGenerales[2]));
                                    argumento[2] = objAcciones[pan][ind][2];
                                    metodo[pan][ind].invoke(this, argumento);
                                } catch (java.lang.reflect.InvocationTargetException ex) {
                                    System.out.println("ex: " + ex + ": " + ex.getMessage());
                                } catch (IllegalAccessException ex) {
                                    System.out.println("ex: " + ex + ": " + ex.getMessage());
                                } catch (Exception ex) {
                                    System.out.println("ex: " + ex + ": " + ex.getMessage());
                                }
                            }
                            hacerFoco(2, 0);
                        }
                        break;
                }


            } else if (ae.getActionCommand().equalsIgnoreCase(BOT_GUI[6][idxIdioma])) { //borrar

                switch (Integer.parseInt(parGenerales[1])) {
                    case 6:
                    case 7:
                        pan = 4;
                        ind = 2;
                        if (objAcciones != null && objAcciones[pan] != null && objAcciones[pan][ind] != null) {
                            try {
                                Object[] argumento = new Object[3];
                                argumento[0] = this;
                                argumento[1] = new Integer(Integer.parseInt(parGenerales[2]));
                                argumento[2] = objAcciones[pan][ind][2];
                                metodo[pan][ind].invoke(this, argumento);
                            } catch (java.lang.reflect.InvocationTargetException ex) {
                                System.out.println("ex: " + ex + ": " + ex.getMessage());
                            } catch (IllegalAccessException ex) {
                                System.out.println("ex: " + ex + ": " + ex.getMessage());
                            } catch (Exception ex) {
                                System.out.println("ex: " + ex + ": " + ex.getMessage());
                            }
                        }
                        break;
                    case 9:
                        cmdGua.setEnabled(false);
                        cmdCan.setEnabled(true);
                        cmdAgr.setEnabled(true);
                        cmdMod.setEnabled(false);
                        cmdEli.setEnabled(false);
                        cmdTod.setEnabled(true);
                        cmdSal.setEnabled(true);
                        //Botones de navegacion, ir al 1º, al anterior, al posterior y al ultimo registro de la consulta
                        cmdInicio.setEnabled(true);
                        cmdAnterior.setEnabled(true);
                        cmdPosterior.setEnabled(true);
                        cmdFin.setEnabled(true);
                        agrega = false;

                        vaciarInterface();

                        pan = 3;
                        ind = 1;
                        if (objAcciones != null && objAcciones[pan] != null && objAcciones[pan][ind] != null) {
                            try {
                                Object[] argumento = new Object[3];
                                argumento[0] = this;
                                argumento[1] = new Integer(Integer.parseInt(parGenerales[2]));
                                argumento[2] = objAcciones[pan][ind][2];
                                metodo[pan][ind].invoke(this, argumento);
                            } catch (java.lang.reflect.InvocationTargetException ex) {
                                System.out.println("ex: " + ex + ": " + ex.getMessage());
                            } catch (IllegalAccessException ex) {
                                System.out.println("ex: " + ex + ": " + ex.getMessage());
                            } catch (Exception ex) {
                                System.out.println("ex: " + ex + ": " + ex.getMessage());
                            }
                        }
                        hacerFoco(2, 0);
                        break;
                }


            } else if (ae.getActionCommand().equalsIgnoreCase(BOT_GUI[7][idxIdioma])) { //ayuda
                try {
                    if (parGenerales[4] != null && parGenerales[4].length() > 0) {
                        new GuiBrowser(f, parGenerales[4], idxIdioma);
                    }
                } catch (Exception ioe) {}


            } else if (ae.getActionCommand().equalsIgnoreCase(BOT_GUI[8][idxIdioma])) { //volver
                setVisible(false);


                switch (Integer.parseInt(parGenerales[1])) {
                    case 9:
                    case 2:
                    case 3:
                        int pan2 = 4;
                        int ind2 = 1;
                        if (Integer.parseInt(parGenerales[1]) == 9) {
                            ind2 = 4;
                        }
                        try {
                            if (objAcciones != null && objAcciones[pan2] != null && objAcciones[pan2][ind2] != null) {
                                try {
                                    Object[] argumento = new Object[3];
                                    argumento[0] = this;
                                    argumento[1] = new Integer(Integer.parseInt(parGenerales[2]));
                                    argumento[2] = objAcciones[pan2][ind2][2];
                                    metodo[pan2][ind2].invoke(this, argumento);
                                } catch (java.lang.reflect.InvocationTargetException ex) {
                                    System.out.println("ex: " + ex + ": " + ex.getMessage());
                                } catch (IllegalAccessException ex) {
                                    System.out.println("ex: " + ex + ": " + ex.getMessage());
                                } catch (Exception ex) {
                                    System.out.println("ex: " + ex + ": " + ex.getMessage());
                                }
                            }
                        } catch (Exception exx) {
                            System.out.println("Error al intentar ejecutar "
                                    + "boton de indice " + ind2);
                        }
                        break;
                }

                dispose();//matar ventana


            } else if (ae.getActionCommand().equalsIgnoreCase(BOT_GUI[9][idxIdioma])) { //ampliar
                switch (Integer.parseInt(parGenerales[1])) {
                    case 7:
                        pan = 4;
                        ind = 1;
                        if (objAcciones != null && objAcciones[pan] != null && objAcciones[pan][ind] != null) {
                            try {
                                Object[] argumento = new Object[3];
                                argumento[0] = this;
                                argumento[1] = new Integer(Integer.parseInt(parGenerales[2]));
                                argumento[2] = objAcciones[pan][ind][2];
                                metodo[pan][ind].invoke(this, argumento);
                            } catch (java.lang.reflect.InvocationTargetException ex) {
                                System.out.println("ex: " + ex + ": " + ex.getMessage());
                            } catch (IllegalAccessException ex) {
                                System.out.println("ex: " + ex + ": " + ex.getMessage());
                            } catch (Exception ex) {
                                System.out.println("ex: " + ex + ": " + ex.getMessage());
                            }
                        }
                        break;
                }


            } else if (ae.getActionCommand().equalsIgnoreCase(BOT_GUI[10][idxIdioma])) { //siguienteAg
                switch (Integer.parseInt(parGenerales[1])) {
                    case 10:
                        pan = 4;
                        ind = 0;
                        if (objAcciones != null && objAcciones[pan] != null && objAcciones[pan][ind] != null) {
                            try {
                                Object[] argumento = new Object[3];
                                argumento[0] = this;
                                argumento[1] = new Integer(Integer.parseInt(parGenerales[2]));
                                argumento[2] = objAcciones[pan][ind][2];
                                metodo[pan][ind].invoke(this, argumento);
                            } catch (java.lang.reflect.InvocationTargetException ex) {
                                System.out.println("ex: " + ex + ": " + ex.getMessage());
                            } catch (IllegalAccessException ex) {
                                System.out.println("ex: " + ex + ": " + ex.getMessage());
                            } catch (Exception ex) {
                                System.out.println("ex: " + ex + ": " + ex.getMessage());
                            }
                        }
                        break;
                }


            } else if (ae.getActionCommand().equalsIgnoreCase(BOT_GUI[11][idxIdioma])) { //anteriorAg
                switch (Integer.parseInt(parGenerales[1])) {
                    case 10:
                        pan = 4;
                        ind = 1;
                        if (objAcciones != null && objAcciones[pan] != null && objAcciones[pan][ind] != null) {
                            try {
                                Object[] argumento = new Object[3];
                                argumento[0] = this;
                                argumento[1] = new Integer(Integer.parseInt(parGenerales[2]));
                                argumento[2] = objAcciones[pan][ind][2];
                                metodo[pan][ind].invoke(this, argumento);
                            } catch (java.lang.reflect.InvocationTargetException ex) {
                                System.out.println("ex: " + ex + ": " + ex.getMessage());
                            } catch (IllegalAccessException ex) {
                                System.out.println("ex: " + ex + ": " + ex.getMessage());
                            } catch (Exception ex) {
                                System.out.println("ex: " + ex + ": " + ex.getMessage());
                            }
                        }
                        break;
                }


            } else if (ae.getActionCommand().equalsIgnoreCase(BOT_GUI[12][idxIdioma])) { //editarAg
                switch (Integer.parseInt(parGenerales[1])) {
                    case 8:
                        pan = 4;
                        ind = 0;
                        if (objAcciones != null && objAcciones[pan] != null && objAcciones[pan][ind] != null) {
                            try {
                                Object[] argumento = new Object[3];
                                argumento[0] = this;
                                argumento[1] = new Integer(Integer.parseInt(parGenerales[2]));
                                argumento[2] = objAcciones[pan][ind][2];
                                metodo[pan][ind].invoke(this, argumento);
                            } catch (java.lang.reflect.InvocationTargetException ex) {
                                System.out.println("ex: " + ex + ": " + ex.getMessage());
                            } catch (IllegalAccessException ex) {
                                System.out.println("ex: " + ex + ": " + ex.getMessage());
                            } catch (Exception ex) {
                                System.out.println("ex: " + ex + ": " + ex.getMessage());
                            }
                        }
                        break;
                    case 12:
                        pan = 4;
                        ind = 1;
                        if (objAcciones != null && objAcciones[pan] != null && objAcciones[pan][ind] != null) {
                            try {
                                Object[] argumento = new Object[3];
                                argumento[0] = this;
                                argumento[1] = new Integer(Integer.parseInt(parGenerales[2]));
                                argumento[2] = objAcciones[pan][ind][2];
                                metodo[pan][ind].invoke(this, argumento);
                            } catch (java.lang.reflect.InvocationTargetException ex) {
                                System.out.println("ex: " + ex + ": " + ex.getMessage());
                            } catch (IllegalAccessException ex) {
                                System.out.println("ex: " + ex + ": " + ex.getMessage());
                            } catch (Exception ex) {
                                System.out.println("ex: " + ex + ": " + ex.getMessage());
                            }
                        }
                        break;
                }

            } else if (ae.getActionCommand().equalsIgnoreCase(BOT_GUI[13][idxIdioma])) { //eliminarAg
                switch (Integer.parseInt(parGenerales[1])) {
                    case 11:
                        pan = 4;
                        ind = 0;
                        if (objAcciones != null && objAcciones[pan] != null && objAcciones[pan][ind] != null) {
                            try {
                                Object[] argumento = new Object[3];
                                argumento[0] = this;
                                argumento[1] = new Integer(Integer.parseInt(parGenerales[2]));
                                argumento[2] = objAcciones[pan][ind][2];
                                metodo[pan][ind].invoke(this, argumento);
                            } catch (java.lang.reflect.InvocationTargetException ex) {
                                System.out.println("ex: " + ex + ": " + ex.getMessage());
                            } catch (IllegalAccessException ex) {
                                System.out.println("ex: " + ex + ": " + ex.getMessage());
                            } catch (Exception ex) {
                                System.out.println("ex: " + ex + ": " + ex.getMessage());
                            }
                        }
                        break;
                }


            } else if (ae.getActionCommand().equalsIgnoreCase("|<")) { //ir al principio de los registros guardados
                try {
                    pan = 3;
                    ind = 2;
                    if (objAcciones != null && objAcciones[pan] != null && objAcciones[pan][ind] != null) {
                        try {
                            Object[] argumento = new Object[3];
                            argumento[0] = this;
                            argumento[1] = new Integer(Integer.parseInt(parGenerales[2]));
                            argumento[2] = objAcciones[pan][ind][2];
                            metodo[pan][ind].invoke(this, argumento);
                        } catch (java.lang.reflect.InvocationTargetException ex) {
                            System.out.println("ex: " + ex + ": " + ex.getMessage());
                        } catch (IllegalAccessException ex) {
                            System.out.println("ex: " + ex + ": " + ex.getMessage());
                        } catch (Exception ex) {
                            System.out.println("ex: " + ex + ": " + ex.getMessage());
                        }
                    }
                    if (Integer.parseInt(parGenerales[1]) == 9) {
                        cmdMod.setEnabled(true);
                        cmdEli.setEnabled(true);
                    }
                } catch (Exception e) {
                    System.out.println("Faltan definir metodos en botones");
                }
            } else if (ae.getActionCommand().equalsIgnoreCase("<")) { //ir al registro anterior de los guardados
                try {
                    pan = 3;
                    ind = 3;
                    if (objAcciones != null && objAcciones[pan] != null && objAcciones[pan][ind] != null) {
                        try {
                            Object[] argumento = new Object[3];
                            argumento[0] = this;
                            argumento[1] = new Integer(Integer.parseInt(parGenerales[2]));
                            argumento[2] = objAcciones[pan][ind][2];
                            metodo[pan][ind].invoke(this, argumento);
                        } catch (java.lang.reflect.InvocationTargetException ex) {
                            System.out.println("ex: " + ex + ": " + ex.getMessage());
                        } catch (IllegalAccessException ex) {
                            System.out.println("ex: " + ex + ": " + ex.getMessage());
                        } catch (Exception ex) {
                            System.out.println("ex: " + ex + ": " + ex.getMessage());
                        }
                    }
                    if (Integer.parseInt(parGenerales[1]) == 9) {
                        cmdMod.setEnabled(true);
                        cmdEli.setEnabled(true);
                    }
                } catch (Exception e) {
                    System.out.println("Faltan definir metodos en botones");
                }
            } else if (ae.getActionCommand().equalsIgnoreCase(">|")) { //ir al final de los registros guardados
                try {
                    pan = 3;
                    ind = 5;
                    if (objAcciones != null && objAcciones[pan] != null && objAcciones[pan][ind] != null) {
                        try {
                            Object[] argumento = new Object[3];
                            argumento[0] = this;
                            argumento[1] = new Integer(Integer.parseInt(parGenerales[2]));
                            argumento[2] = objAcciones[pan][ind][2];
                            metodo[pan][ind].invoke(this, argumento);
                        } catch (java.lang.reflect.InvocationTargetException ex) {
                            System.out.println("ex: " + ex + ": " + ex.getMessage());
                        } catch (IllegalAccessException ex) {
                            System.out.println("ex: " + ex + ": " + ex.getMessage());
                        } catch (Exception ex) {
                            System.out.println("ex: " + ex + ": " + ex.getMessage());
                        }
                    }
                    if (Integer.parseInt(parGenerales[1]) == 9) {
                        cmdMod.setEnabled(true);
                        cmdEli.setEnabled(true);
                    }

                } catch (Exception e) {
                    System.out.println("Faltan definir metodos en botones");
                }
            } else if (ae.getActionCommand().equalsIgnoreCase(">")) { //ir al registro posterior de los guardados
                try {
                    pan = 3;
                    ind = 4;
                    if (objAcciones != null && objAcciones[pan] != null && objAcciones[pan][ind] != null) {
                        try {
                            Object[] argumento = new Object[3];
                            argumento[0] = this;
                            argumento[1] = new Integer(Integer.parseInt(parGenerales[2]));
                            argumento[2] = objAcciones[pan][ind][2];
                            metodo[pan][ind].invoke(this, argumento);
                        } catch (java.lang.reflect.InvocationTargetException ex) {
                            System.out.println("ex: " + ex + ": " + ex.getMessage());
                        } catch (IllegalAccessException ex) {
                            System.out.println("ex: " + ex + ": " + ex.getMessage());
                        } catch (Exception ex) {
                            System.out.println("ex: " + ex + ": " + ex.getMessage());
                        }
                    }
                    if (Integer.parseInt(parGenerales[1]) == 9) {
                        cmdMod.setEnabled(true);
                        cmdEli.setEnabled(true);
                    }
                } catch (Exception e) {
                    System.out.println("Faltan definir metodos en botones");
                }
            }

            //botones adicionales del panel 2: cualquier comando puede coincidir con uno de ellos
            pan = 2;
            for (int indice = 0; indice < cantBoton[pan]; indice++) {//el boton activa su clase y su metodo

                try {
                    if (ae.getActionCommand().equalsIgnoreCase(boton[pan][indice].nombre)) {

                        Object[] arg = new Object[2];
                        arg[0] = this;
                        arg[1] = boton[pan][indice].parametro;
                        Class[] args = {GuiGenerica.class, String.class};
                        Method metodoBoton = Class.forName(boton[pan][indice].clase).
                                getDeclaredMethod(boton[pan][indice].metodo,
                                args);
                        metodoBoton.invoke(this, arg);
                    }
                } catch (java.lang.NullPointerException ex) {
                    ex.printStackTrace();
                } catch (Exception ex) {

                    System.out.println(ex);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
