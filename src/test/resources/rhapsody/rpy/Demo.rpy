I-Logix-RPY-Archive version 8.0.9 C++ 1159120
{ IProject 
	- _id = GUID 5d0c1a10-0000-4000-8000-000000000001;
	- _name = "Demo";
	- _lastID = 3;
	- Subsystems = { IRPYRawContainer 
		- size = 2;
		- value = 
		{ ISubsystem 
			- fileName = "Sensors";
			- _id = GUID 5d0c1a10-0000-4000-8000-000000000002;
		}
		{ ISubsystem 
			- fileName = "Actuators";
			- _id = GUID 5d0c1a10-0000-4000-8000-000000000003;
		}
	}
}
