/*
 * Builds three simple cubic lattices from Cartesian axis vectors with edge lengths 1, 1.21 and
 * 1.41. It then prints the sum of the skew factors that GeneralStructureMapper reports between the
 * 1.41 trial lattice and each of the other two. main only runs this check.
 */
package global.tri.structure.mapper;

import matsci.location.Vector;
import matsci.location.basis.CartesianBasis;
import matsci.structure.BravaisLattice;

public class Main {

    public static void main(String[] args){
        testLatticeAverage();

    }

    public static void testLatticeAverage(){
        Vector[] lattice1Vectors = {
                new Vector(new double[] {1, 0, 0}, CartesianBasis.getInstance()),
                new Vector(new double[] {0, 1, 0}, CartesianBasis.getInstance()),
                new Vector(new double[]{0, 0, 1},CartesianBasis.getInstance())
        };
        // Unit-cube reference lattice; the second reference scales each axis by 1.21, so the 1.41
        // trial lies closer in size to it than to this one.
        BravaisLattice lattice1 = new BravaisLattice(lattice1Vectors);

        Vector[] lattice2Vectors = {
                new Vector(new double[] {1.21, 0, 0}, CartesianBasis.getInstance()),
                new Vector(new double[] {0, 1.21, 0}, CartesianBasis.getInstance()),
                new Vector(new double[]{0, 0, 1.21},CartesianBasis.getInstance())
        };
        BravaisLattice lattice2 = new BravaisLattice(lattice2Vectors);
        Vector[] trialVectors = {
                new Vector(new double[] {1.41, 0, 0}, CartesianBasis.getInstance()),
                new Vector(new double[] {0, 1.41, 0}, CartesianBasis.getInstance()),
                new Vector(new double[]{0, 0, 1.41},CartesianBasis.getInstance())
        };
        BravaisLattice trialLattice = new BravaisLattice(trialVectors);
        double skewFactor1 = GeneralStructureMapper.getSkewFactor(trialLattice, lattice1);
        double skewFactor2 = GeneralStructureMapper.getSkewFactor(trialLattice, lattice2);
        // The two factors are simply added, so both reference lattices weigh equally in the
        // printed total.
        double totalSkewFactor = skewFactor1 + skewFactor2;
        System.out.println(totalSkewFactor);
    }
}
