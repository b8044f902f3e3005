package com.meldazo.mfvypocty;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * A polynomial in one symbol, stored as power to coefficient. An absent power counts as
 * coefficient 0.
 */
public class Vyraz
{
	/**<rad, hodnota>*/
	private Map<Integer, Double> hodnoty = new HashMap<Integer, Double>();
	private String symbol = "";
	
	public Vyraz()
	{
	}
	
	public Map<Integer, Double> getHodnoty()
	{
		return this.hodnoty;
	}
	
	public String getSymbol()
	{
	    return this.symbol;
    }
	
	public void setSymbol(String s)
	{
	    // Only takes effect while the symbol is empty, so the first non-empty symbol stays.
	    if (this.symbol.equals("")) this.symbol = s;
    }
	
	/*
	 * metoda prochazi strom vyrazu a vytvari z nej Vyraz
	 */
	public Vyraz provest(TreeExp tree) {
		// Leaves become a constant or ±1 times the symbol. Operation 1 multiplies, 2 adds, and any
		// other code gives an empty (zero) expression. Adding mutates and returns the left
		// operand.
		Vyraz vyraz;
		if (tree.isCislo()) {
			vyraz = udelatVyraz(tree);

        } else {
			Vyraz left = provest(tree.getLeft());
			Vyraz right = provest(tree.getRight());

			vyraz = new Vyraz();

	        switch (tree.getOperace()) {
	        case 1:
	            vyraz = left.multiply(right);
	            break;
	        case 2:
	            vyraz = left.pricist(right);
	            break;
	        }
        }

		return vyraz;
	}

	private Vyraz udelatVyraz(TreeExp tree) {
		Vyraz v = new Vyraz();
		v.set(tree.getValue());
		return v;
	}

	public void set(String s) {
		if (TreeExp.isX(s)) {
			// A minus in the symbol text gives coefficient -1, so "-x" becomes -1 times x.
			if (s.contains("-")) {
				pricist(1, -1);
				setSymbol(s.replace("-", ""));
			} else {
				pricist(1, 1);
				setSymbol(s);
			}
		} else {
			try {
				double r = Double.valueOf(s);
				pricist(0, r);
            } catch (Exception e) {
            	// An unparsable leaf leaves the expression empty, i.e. zero.
            	System.err.println("Chybny prevod"); 
            }
		}
	}

	public void odecist(Vyraz vyraz) {
		int i = 0;
		
		int stupen = vyraz.getStupen();
		int myStupen = this.getStupen();
		if (stupen < myStupen)
		    stupen = myStupen;
		for (i = stupen; i >= 0; i--) {
			this.pricist(i, -vyraz.getHodnota(i));
		}
	}

	public Vyraz pricist(Vyraz vyraz) {
		int i = 0;
		int stupen = vyraz.getStupen();
		int myStupen = this.getStupen();
		if (stupen < myStupen)
		    stupen = myStupen;
		for (i = stupen; i >= 0; i--) {
			this.pricist(i, vyraz.getHodnota(i));
		}
		
		return this;
	}

	public double getHodnota(int rad) {
		Double h = hodnoty.get(rad);
		return h == null ? 0 : h;
	}

	/**
	 * Adds to the existing coefficient; put replaces it instead.
	 */
	public void pricist(int rad, double hodnota) {
		Double h = hodnoty.get(rad);
		hodnota = h != null ? (hodnota + h) : hodnota;
		hodnoty.put(rad, hodnota);
	}

	public void put(int rad, double hodnota) {
		hodnoty.put(rad, hodnota);
	}

	public Vyraz multiply(Vyraz vyraz) {
		Vyraz v = new Vyraz();

		int ia;
		int ja;
		int i;
		int j;

		ia = vyraz.getStupen();
		ja = this.getStupen();

		// Products land at power i+j, so (1+x)(2+x) gives 2 + 3x + x^2.
		for (i = 0; i <= ia; i++) {
			for (j = 0; j <= ja; j++)
				v.pricist(j + i, vyraz.getHodnota(i) * this.getHodnota(j));
		}

		return v;
	}

	/**
	 * Adds candidate real roots to l and returns it. May shift this expression's coefficients in
	 * place.
	 */
	public Set<Double> getMoznyKoren(Set<Double> l, Results res) {
		int stupen = getStupen(), i;
		Double B = hodnoty.get(1), C = hodnoty.get(0);
		double b = (B == null ? 0: B), c = (C == null ? 0: C);

		boolean bo = true;
		
		for (i = 1; i < stupen; i++) {
			if (getHodnota(i) != 0) {
				bo = false;
				break;
				}
		}
		
		// With only the top and constant terms, a·x^n + c gives x = ±(-c/a)^(1/n), so 2x^4 - 32
		// gives ±2. When -c/a is negative, only odd n adds a root.
		if (bo && stupen > 2) {
			double aS = hodnoty.get(stupen);
			double aC = hodnoty.get(0);
			double xn = (-aC)/aS;
			if (xn > 0) {
				if (stupen%2 == 0)
					l.add(-Math.pow(xn, (double)1/stupen));
				l.add(Math.pow(xn, (double)1/stupen));
			} else {
				// xn = 0 gives the root 0 for any n; 0.0 - keeps it from showing as -0.
				if (stupen%2 != 0 || xn == 0)
					l.add(0.0 - Math.pow(-xn, (double)1/stupen));
			}
		} else {
		switch (stupen) {
		case 0:
			if (c == 0) {
				// For the zero polynomial every value is a solution, marked as positive infinity.
				// A nonzero constant adds nothing.
				l.add(Double.POSITIVE_INFINITY);
			}
			break;
		case 1:
			// 0.0 - c/b rather than -c/b, so that c = 0 gives the root 0 and not -0.
			l.add(0.0 - c/b);
			break;
		case 2:
			double a = hodnoty.get(2);
			double d = b*b - 4*a*c;
			// A negative discriminant adds no root.
			if (d >= 0) {
				l.add((-b-Math.sqrt(d))/(2*a));
				l.add((-b+Math.sqrt(d))/(2*a));
			}

			break;
		case 3:
			// A zero constant means root 0. Dividing by x lowers the degree before recursing.
			if (c == 0) {
				l.add(Double.valueOf(0));
				posunDoLeva();
				getMoznyKoren(l, res);	//rekurze, proto jsou parametry l, res -> ukazuje na to, ze java pracuje s referencemi
				break;
			}
			double di = c;		//d je posledni clen rovnice
			c = b;		//zac. zmena proměnných pro jednoduchost
			b = hodnoty.get(2);		//b je u kubicky rovnice cislo u x^2
			double ai = hodnoty.get(3);
			double p = -b/(3*ai);
			double q = p*p*p + (b*c - 3*ai*di)/(6*ai*ai);
			double r = c/(3*ai);
			
			double diskriminant = q*q + Math.pow((r-p*p), 3);
			// A negative discriminant means three real roots: they come from the trigonometric form.
			if (diskriminant < 0) {
				for (int k = 0; k < 3; k++)
					l.add(2*Math.sqrt(p*p-r)*Math.cos((Math.acos(q/Math.pow(p*p-r, 1.5)) + 2*Math.PI*k)/3) + p);
				break;
			}
			double x2 = Math.cbrt(q+Math.sqrt(diskriminant)) + Math.cbrt(q-Math.sqrt(diskriminant)) + p;
			
			// Otherwise only one real root of the cubic is added.
			l.add(x2);
			break;
		default:
			if (c == 0) {
				l.add(Double.valueOf(0));
				posunDoLeva();
				getMoznyKoren(l, res);
				break;
			}
			
			// Degree four and up is not solved. The equation text goes to res instead, each term
			// prepended.
			StringBuilder sb = new StringBuilder();
			
			if (symbol.length() == 0) this.symbol = "x";
			for (int rad : hodnoty.keySet()) {
				i = rad;
				if (hodnoty.get(i) == 0) continue;
				
				String s = "";
				Double dop = hodnoty.get(i);
				
				if (dop >= 0) s += "+";
				s += dop;
				
				if (i > 0) s+= symbol;
				if (i > 1) s+= "^" + i;
				
				sb.insert(0, s);
			}
			res.setNedoresena(sb.toString() + " = 0");
            break;
		}
		}

		return l;
	}

	private void posunDoLeva() {
        int i;
		int stupen = getStupen();
		
		// Divides by x, so 3x^3 + 2x becomes 3x^2 + 2.
		for (i=1; i <= stupen; i++) {
			put(i-1, getHodnota(i));
		}
		put(stupen, 0);
		}

	/**
	 * The highest power with a nonzero coefficient, or 0 for an empty or zero expression.
	 */
	public int getStupen() {
		int max = 0;

		for (int m : hodnoty.keySet()) {
			if (m > max && hodnoty.get(m) != 0)
				max = m;
		}

		return max;
	}

	@Override
	public String toString() {
		String s = "";
		int stupen = getStupen();
		
		for (int i = stupen; i >= 0; i--) {
			s += " " + getHodnota(i) + symbol + "^" + i;
		}
		
		return s;
	}
}
